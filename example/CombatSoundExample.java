// Does Forge's part on a client: constructs the @Mod class and registers its event subscriber on the
// FORGE bus, then posts a hit, a crit and two crafts as the game would.

import de.quadetec.miiwilliscombatsound_1_20_1.ModConfigHandler;
import de.quadetec.miiwilliscombatsound_1_20_1.QuadeTecCombatSound;
import de.quadetec.miiwilliscombatsound_1_20_1.event.CombatSoundHandler;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class CombatSoundExample {
    public static void main(String[] args) throws InterruptedException {
        new QuadeTecCombatSound();
        // The class is registered, not an instance, so the bus picks up the handler's static
        // @SubscribeEvent methods.
        MinecraftForge.EVENT_BUS.register(CombatSoundHandler.class);

        Player player = new Player(new Level(true));
        // A TieredItem in the main hand counts as a weapon, so the first attack plays the hit
        // sound.
        player.mainHand = new ItemStack(new TieredItem());
        LivingEntity target = new LivingEntity(player.m_9236_());

        MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(player, target));
        // Cooldowns are in ticks of 50 ms; a 10-tick cooldown sleeps 501 ms, so the next attack
        // falls just past it.
        Thread.sleep(ModConfigHandler.PLAYER_HIT_COOLDOWN.get() * 50L + 1);
        // Off the ground with f_19789_ above zero, this second attack plays the crit sound
        // instead.
        player.onGround = false;
        player.f_19789_ = 1.5F;
        MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(player, target));

        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, new ItemStack(new ArmorItem())));
        // Waits out the crafting cooldown the same way before the second craft.
        Thread.sleep(ModConfigHandler.CRAFTING_COOLDOWN.get() * 50L + 1);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, new ItemStack(Items.f_42409_)));
    }
}
