// Stand-in for Minecraft's ItemStack: a stack of one item.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;

public class ItemStack {
    private final Item item;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item m_41720_() {
        return item;
    }

    public boolean m_204117_(TagKey tag) {
        return item.tags.contains(tag);
    }
}
