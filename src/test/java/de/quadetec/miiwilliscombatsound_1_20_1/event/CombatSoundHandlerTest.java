/*
 * Drives the combat-sound handler through the stub event bus and checks which sound the mod picks
 * for hits and crafts, judged by the sound id and volume each post leaves on the player. Config
 * values are static and shared by every test, so each test starts from reset cooldowns and
 * categorized crafting, then sets the volumes it checks. The helpers build a player on a chosen
 * side, post one event and read back what the player recorded as played, which is null when
 * nothing played.
 */
package de.quadetec.miiwilliscombatsound_1_20_1.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import de.quadetec.miiwilliscombatsound_1_20_1.ModConfigHandler;
import de.quadetec.miiwilliscombatsound_1_20_1.QuadeTecCombatSound;
import de.quadetec.miiwilliscombatsound_1_20_1.sound.ModSounds;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Joins the mod as Forge does on a client: the mod constructed, the handler registered once on the bus.
 */
class CombatSoundHandlerTest {
    static {
        // Runs once when the class loads; the stub bus appends listeners on every register, so
        // registering per test would deliver each event more than once.
        new QuadeTecCombatSound();
        MinecraftForge.EVENT_BUS.register(CombatSoundHandler.class);
    }

    /**
     * Config values outlive each test and test order is not fixed, so the settings that hitRules
     * and the crafting tests change are put back here.
     */
    @BeforeEach
    void noCooldowns() {
        ModConfigHandler.PLAYER_HIT_COOLDOWN.set(0);
        ModConfigHandler.CRAFTING_COOLDOWN.set(0);
        ModConfigHandler.USE_CATEGORIZED_CRAFTING_SOUNDS.set(true);
    }

    private static Player player(boolean clientSide, Item held) {
        Player player = new Player(new Level(clientSide));
        player.mainHand = new ItemStack(held);
        return player;
    }

    /** Posts the event and gives the id of the sound that the player played, or null. */
    private static ResourceLocation post(Player player, Event event) {
        // Cleared first so that a post that plays nothing returns null rather than the previous
        // step's sound.
        player.playedSound = null;
        MinecraftForge.EVENT_BUS.post(event);
        return player.playedSound == null ? null : player.playedSound.location;
    }

    private static ResourceLocation hit(Player player) {
        return post(player, new AttackEntityEvent(player, new LivingEntity(player.m_9236_())));
    }

    private static ResourceLocation craft(Player player, Item item) {
        return post(player, new PlayerEvent.ItemCraftedEvent(player, new ItemStack(item)));
    }

    @Test
    void constructingTheModRegistersItsCommonConfig() {
        assertSame(ModConfigHandler.SPEC, ModLoadingContext.get().configs.get(ModConfig.Type.COMMON));
    }

    @Test
    void weaponHitPlaysHitSoundAndFallingHitPlaysCritSound() {
        ModConfigHandler.HIT_VOLUME.set(0.4);
        ModConfigHandler.CRIT_VOLUME.set(1.5);
        Player player = player(true, new TieredItem());

        assertSame(ModSounds.HIT_ID, hit(player));
        assertEquals(0.4F, player.playedVolume);

        // Off the ground and with f_19789_ at 2.0, the same weapon hit is expected to give the
        // crit sound at the crit volume.
        player.onGround = false;
        player.f_19789_ = 2.0F;
        assertSame(ModSounds.CRIT_ID, hit(player));
        assertEquals(1.5F, player.playedVolume);
    }

    @Test
    @SuppressWarnings("unchecked")
    void hitRules() {
        Player player = player(true, new TieredItem());
        assertNull(post(player, new AttackEntityEvent(player, new Entity(player.m_9236_()))), "target not living");
        assertNull(hit(player(true, new Item())), "no weapon");
        // An Item that is not a TieredItem still counts when it carries f_271360_, one of the
        // stub's four tool tags.
        assertSame(ModSounds.HIT_ID, hit(player(true, new Item(ItemTags.f_271360_))), "tagged weapon");

        Item club = new Item();
        // Registered so the registry gives test:club for it instead of minecraft:air, which is the
        // id matched against the weapon_items entry.
        BuiltInRegistries.f_257033_.register(new ResourceLocation("test", "club"), club);
        ((ForgeConfigSpec.ConfigValue<List<? extends String>>) ModConfigHandler.CUSTOM_WEAPON_ITEMS).set(List.of("test:club"));
        assertSame(ModSounds.HIT_ID, hit(player(true, club)), "listed in weapon_items");

        assertNull(hit(player(false, new TieredItem())), "server side");

        assertSame(ModSounds.HIT_ID, hit(player));
        // A new Player made after the cooldown is raised still gets no sound, so the cooldown is
        // not tied to one Player object.
        ModConfigHandler.PLAYER_HIT_COOLDOWN.set(100);
        assertNull(hit(player(true, new TieredItem())), "within the hit cooldown");
    }

    @Test
    void categorizedCraftingSounds() {
        ModConfigHandler.TOOL_CRAFT_VOLUME.set(0.1);
        ModConfigHandler.WOOD_CRAFT_VOLUME.set(0.2);
        ModConfigHandler.MISC_CRAFT_VOLUME.set(0.3);
        ModConfigHandler.NORMAL_CRAFT_VOLUME.set(0.4);
        Player player = player(true, new Item());

        // Armor and tiered items share the stone workbench sound at TOOL_CRAFT_VOLUME; planks,
        // f_42524_ and a plain item each get their own category's volume.
        assertSame(ModSounds.STONEWORKBENCHES_ID, craft(player, new ArmorItem()));
        assertEquals(0.1F, player.playedVolume);
        assertSame(ModSounds.STONEWORKBENCHES_ID, craft(player, new TieredItem()));
        assertEquals(0.1F, player.playedVolume);
        assertSame(ModSounds.WORKBENCH_SOUND2_ID, craft(player, new Item(ItemTags.f_13168_)));
        assertEquals(0.2F, player.playedVolume);
        assertSame(ModSounds.TOOLSCRAFTING_ID, craft(player, Items.f_42524_));
        assertEquals(0.3F, player.playedVolume);
        assertSame(ModSounds.WORKBENCH_SAWING3_ID, craft(player, new Item()));
        assertEquals(0.4F, player.playedVolume);

        // With a crafting cooldown of 100 ticks, a craft right after the last one plays nothing.
        ModConfigHandler.CRAFTING_COOLDOWN.set(100);
        assertNull(craft(player, new Item()), "within the crafting cooldown");
    }

    @Test
    void oldCraftingSoundsFollowTheOpenMenu() {
        // With categories off, the open menu in f_36096_ decides the sound, not the crafted item.
        ModConfigHandler.USE_CATEGORIZED_CRAFTING_SOUNDS.set(false);
        ModConfigHandler.TABLE_CRAFT_VOLUME.set(0.6);
        ModConfigHandler.INVENTORY_CRAFT_VOLUME.set(0.7);
        Player player = player(true, new Item());

        assertSame(ModSounds.INVENTORY_CRAFT_ID, craft(player, new ArmorItem()));
        assertEquals(0.7F, player.playedVolume);
        player.f_36096_ = new CraftingMenu();
        assertSame(ModSounds.TABLE_CRAFT_ID, craft(player, new ArmorItem()));
        assertEquals(0.6F, player.playedVolume);
        // Any menu other than the inventory or a crafting table gives no sound.
        player.f_36096_ = new AbstractContainerMenu() { };
        assertNull(craft(player, new ArmorItem()), "another menu");
    }
}
