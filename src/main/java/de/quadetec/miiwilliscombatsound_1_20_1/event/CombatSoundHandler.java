/*
 * Plays the mod's own sounds for attacks and crafting on the client side. The sound is picked from
 * the held or crafted item and its volume comes from config. Both handlers follow one path: a side
 * check, then item filters, then a cooldown measured against a static timestamp, then one sound at
 * the player with pitch 1.0. The two timestamps are shared by all players in the process, and
 * events rejected before the cooldown check never restart it.
 */
package de.quadetec.miiwilliscombatsound_1_20_1.event;

import de.quadetec.miiwilliscombatsound_1_20_1.QuadeTecCombatSound;
import de.quadetec.miiwilliscombatsound_1_20_1.ModConfigHandler;
import de.quadetec.miiwilliscombatsound_1_20_1.sound.ModSounds;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TieredItem;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = QuadeTecCombatSound.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class CombatSoundHandler {

    /**
     * Starting at zero means the first event always passes, because the current millisecond clock
     * is far beyond any cooldown.
     */
    private static long lastPlayerHitTime = 0;
    private static long lastCraftTime = 0;

    @SubscribeEvent
    public static void onAttack(AttackEntityEvent event) {
        Player player = event.getEntity();

        // Stops unless m_9236_().f_46443_ is true for the attacker, before any cooldown state is
        // touched.
        if (!player.m_9236_().f_46443_) {
            return;
        }

        if (!(event.getTarget() instanceof LivingEntity)) {
            return;
        }

        // These filters run before the cooldown check, so hitting a non-living target or hitting
        // with a non-weapon does not use up the cooldown.
        if (!isWeapon(player)) {
            return;
        }

        // Cooldown check for player hits
        long currentTime = System.currentTimeMillis();
        // Ticks become milliseconds at 50 per tick. With 10 ticks, a hit 400 ms after the last
        // sound is dropped and one 500 ms after it plays.
        long cooldownMillis = ModConfigHandler.PLAYER_HIT_COOLDOWN.get() * 50L;

        if (currentTime - lastPlayerHitTime < cooldownMillis) {
            return;
        }

        lastPlayerHitTime = currentTime;

        // The crit sound plays when m_20096_() is false and f_19789_ is positive. Any other case,
        // including f_19789_ of exactly 0, gets the normal hit sound.
        if (!player.m_20096_() && player.f_19789_ > 0.0F) {
            // Play crit sound
            float vol = ModConfigHandler.CRIT_VOLUME.get().floatValue();
            SoundEvent sound = SoundEvent.m_262824_(ModSounds.CRIT_ID);
            player.m_5496_(sound, vol, 1.0F);
        } else {
            // Play hit sound
            float vol = ModConfigHandler.HIT_VOLUME.get().floatValue();
            SoundEvent sound = SoundEvent.m_262824_(ModSounds.HIT_ID);
            player.m_5496_(sound, vol, 1.0F);
        }
    }

    @SubscribeEvent
    public static void onItemCrafted(PlayerEvent.ItemCraftedEvent event) {
        Player player = event.getEntity();

        if (!player.m_9236_().f_46443_) {
            return;
        }

        // Cooldown check for crafting sounds
        long currentTime = System.currentTimeMillis();
        // This cooldown is tracked apart from the hit cooldown, so one never blocks the other.
        long cooldownMillis = ModConfigHandler.CRAFTING_COOLDOWN.get() * 50L;

        if (currentTime - lastCraftTime < cooldownMillis) {
            return;
        }

        // Set before the mode is chosen, so in old mode the window restarts even when the open
        // menu matches neither branch and nothing plays.
        lastCraftTime = currentTime;

        if (ModConfigHandler.USE_CATEGORIZED_CRAFTING_SOUNDS.get()) {
            playCategorizedCraftingSound(player, event.getCrafting());
        } else {
            playOldCraftingSound(player);
        }
    }

    private static void playOldCraftingSound(Player player) {
        // Plays only when f_36096_ is a CraftingMenu or an InventoryMenu; any other menu type
        // stays silent.
        if (player.f_36096_ instanceof CraftingMenu) {
            float vol = ModConfigHandler.TABLE_CRAFT_VOLUME.get().floatValue();
            SoundEvent sound = SoundEvent.m_262824_(ModSounds.TABLE_CRAFT_ID);
            player.m_5496_(sound, vol, 1.0F);
        } else if (player.f_36096_ instanceof InventoryMenu) {
            float vol = ModConfigHandler.INVENTORY_CRAFT_VOLUME.get().floatValue();
            SoundEvent sound = SoundEvent.m_262824_(ModSounds.INVENTORY_CRAFT_ID);
            player.m_5496_(sound, vol, 1.0F);
        }
    }

    private static void playCategorizedCraftingSound(Player player, ItemStack craftedItem) {
        SoundEvent sound;
        float volume;

        // Branch order settles overlaps: armor, then tool, wood and misc, with the normal sound as
        // fallback. An item that is both a TieredItem and in the wood tag therefore gets the tool
        // sound. Armor and tools share one sound and one volume.
        if (craftedItem.m_41720_() instanceof ArmorItem) {
            sound = SoundEvent.m_262824_(ModSounds.STONEWORKBENCHES_ID);
            volume = ModConfigHandler.TOOL_CRAFT_VOLUME.get().floatValue();
        } else if (isTool(craftedItem)) {
            sound = SoundEvent.m_262824_(ModSounds.STONEWORKBENCHES_ID);
            volume = ModConfigHandler.TOOL_CRAFT_VOLUME.get().floatValue();
        } else if (isWood(craftedItem)) {
            sound = SoundEvent.m_262824_(ModSounds.WORKBENCH_SOUND2_ID);
            volume = ModConfigHandler.WOOD_CRAFT_VOLUME.get().floatValue();
        } else if (isMiscellaneous(craftedItem)) {
            sound = SoundEvent.m_262824_(ModSounds.TOOLSCRAFTING_ID);
            volume = ModConfigHandler.MISC_CRAFT_VOLUME.get().floatValue();
        } else {
            sound = SoundEvent.m_262824_(ModSounds.WORKBENCH_SAWING3_ID);
            volume = ModConfigHandler.NORMAL_CRAFT_VOLUME.get().floatValue();
        }

        player.m_5496_(sound, volume, 1.0F);
    }

    private static boolean isTool(ItemStack item) {
        // Uses the same four tags and TieredItem test as isWeapon but not the custom list, so a
        // crafted item from that list counts as a tool only if it passes one of these tests.
        return item.m_204117_(ItemTags.f_271388_) || item.m_204117_(ItemTags.f_271207_) || item.m_204117_(ItemTags.f_271360_) || item.m_204117_(ItemTags.f_271138_) || item.m_41720_() instanceof TieredItem;
    }

    private static boolean isWood(ItemStack item) {
        return item.m_204117_(ItemTags.f_13168_) || item.m_41720_() == Items.f_42422_ || item.m_41720_() == Items.f_42420_ || item.m_41720_() == Items.f_42423_ || item.m_41720_() == Items.f_42421_;
    }

    private static boolean isMiscellaneous(ItemStack item) {
        // Matches five fixed items and checks no tag; everything else falls through to the normal
        // sound.
        return item.m_41720_() == Items.f_42409_ || item.m_41720_() == Items.f_42613_ || item.m_41720_() == Items.f_42524_ || item.m_41720_() == Items.f_42522_ || item.m_41720_() == Items.f_220211_;
    }

    private static boolean isWeapon(Player player) {
        ItemStack itemStack = player.m_21205_();

        if (itemStack.m_204117_(ItemTags.f_271388_)
                || itemStack.m_204117_(ItemTags.f_271207_)
                || itemStack.m_204117_(ItemTags.f_271360_)
                || itemStack.m_204117_(ItemTags.f_271138_)) {
            return true;
        }

        if (itemStack.m_41720_() instanceof TieredItem) {
            return true;
        }

        // Matched with String equality against the list, so an entry that differs in case or
        // spacing from the namespace:path text never matches.
        String itemId = BuiltInRegistries.f_257033_.m_7981_(itemStack.m_41720_()).toString();
        return ModConfigHandler.CUSTOM_WEAPON_ITEMS.get().contains(itemId);
    }
}
