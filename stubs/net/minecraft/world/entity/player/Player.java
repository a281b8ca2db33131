// Stand-in for Minecraft's Player: the open menu is the inventory menu until another is set.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public AbstractContainerMenu f_36096_ = new InventoryMenu();

    public Player(Level level) {
        super(level);
    }
}
