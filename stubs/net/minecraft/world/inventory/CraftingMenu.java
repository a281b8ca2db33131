// Stand-in for Minecraft's CraftingMenu: the crafting table's menu.
package net.minecraft.world.inventory;

public class CraftingMenu extends AbstractContainerMenu {
}
