// Stand-in for Minecraft's LootTable (class_52) and its builder (class_53): the pools a table rolls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class class_52 {
    public static class class_53 {
        private final List<class_55.class_56> pools = new ArrayList<>();

        public void method_336(class_55.class_56 pool) {
            pools.add(pool);
        }

        public List<class_1792> roll(Random random) {
            List<class_1792> drops = new ArrayList<>();
            pools.forEach(pool -> pool.roll(random, drops));
            return drops;
        }
    }
}
