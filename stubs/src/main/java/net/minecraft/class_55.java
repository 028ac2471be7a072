// Stand-in for Minecraft's LootPool (class_55) and its builder (class_56): rolls, a condition and an entry.
package net.minecraft;

import java.util.List;
import java.util.Random;

public class class_55 {
    public static class_56 method_347() {
        return new class_56();
    }

    public static class class_56 {
        private class_44 rolls;
        private class_219 condition;
        private class_77 entry;

        public class_56 method_352(class_44 rolls) {
            this.rolls = rolls;
            return this;
        }

        public class_56 method_356(class_219 condition) {
            this.condition = condition;
            return this;
        }

        public class_56 method_351(class_77 entry) {
            this.entry = entry;
            return this;
        }

        /**
         * Throws if no condition was set and keeps only one entry, while Minecraft's pool needs
         * neither.
         */
        void roll(Random random, List<class_1792> drops) {
            if (!condition.test(random))
                return;
            for (int i = 0; i < (int) rolls.value(); i++)
                drops.add(entry.item());
        }
    }
}
