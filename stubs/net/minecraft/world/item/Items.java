// Stand-in for Minecraft's Items: the items that the mod names, as plain items.
package net.minecraft.world.item;

public class Items {
    // Wooden items, read by the wood category.
    public static final Item f_42422_ = new Item();
    public static final Item f_42420_ = new Item();
    public static final Item f_42423_ = new Item();
    public static final Item f_42421_ = new Item();
    // Miscellaneous items such as flint and steel.
    public static final Item f_42409_ = new Item();
    public static final Item f_42613_ = new Item();
    public static final Item f_42524_ = new Item();
    public static final Item f_42522_ = new Item();
    public static final Item f_220211_ = new Item();
}
