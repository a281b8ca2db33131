// Stand-in for Minecraft's BuiltInRegistries: the item registry, where an item never registered has the
// id minecraft:air.
package net.minecraft.core.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class BuiltInRegistries {
    public static final ItemRegistry f_257033_ = new ItemRegistry();

    public static class ItemRegistry {
        private final Map<Item, ResourceLocation> ids = new HashMap<>();

        public void register(ResourceLocation id, Item item) {
            ids.put(item, id);
        }

        public ResourceLocation m_7981_(Item item) {
            return ids.getOrDefault(item, new ResourceLocation("minecraft", "air"));
        }
    }
}
