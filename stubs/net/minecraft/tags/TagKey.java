// Stand-in for Minecraft's TagKey: a tag that items can be in.
package net.minecraft.tags;

public class TagKey {
}
