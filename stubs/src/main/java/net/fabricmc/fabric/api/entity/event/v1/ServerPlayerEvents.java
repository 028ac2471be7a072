// Stand-in for Fabric API's ServerPlayerEvents: COPY_FROM runs when a new player replaces the old one.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1657;

public final class ServerPlayerEvents {
    public static final Event<CopyFrom> COPY_FROM = new Event<>();

    public interface CopyFrom {
        void copyFromPlayer(class_1657 oldPlayer, class_1657 newPlayer, boolean alive);
    }
}
