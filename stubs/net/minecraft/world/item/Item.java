// Stand-in for Minecraft's Item: an item knows the tags that it is in.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.tags.TagKey;

public class Item {
    final List<TagKey> tags;

    public Item(TagKey... tags) {
        this.tags = List.of(tags);
    }
}
