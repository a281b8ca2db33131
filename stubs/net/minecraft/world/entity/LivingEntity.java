// Stand-in for Minecraft's LivingEntity: an entity with a main hand.
package net.minecraft.world.entity;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    // An empty hand holds an item that was never registered, so its id reads as minecraft:air.
    public ItemStack mainHand = new ItemStack(new Item());

    public LivingEntity(Level level) {
        super(level);
    }

    public ItemStack m_21205_() {
        return mainHand;
    }
}
