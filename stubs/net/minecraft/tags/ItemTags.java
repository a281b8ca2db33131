// Stand-in for Minecraft's ItemTags: the tags that the mod reads.
package net.minecraft.tags;

public class ItemTags {
    // The four tool tags: swords, axes, pickaxes and shovels.
    public static final TagKey f_271388_ = new TagKey();
    public static final TagKey f_271207_ = new TagKey();
    public static final TagKey f_271360_ = new TagKey();
    public static final TagKey f_271138_ = new TagKey();
    // Planks.
    public static final TagKey f_13168_ = new TagKey();
}
