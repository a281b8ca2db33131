/*
 * Forge constructs this mod entry point. It registers ModConfigHandler.SPEC as a COMMON config,
 * which runs that class's static setup, then registers itself on the Forge event bus.
 */
package de.quadetec.miiwilliscombatsound_1_20_1;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod(QuadeTecCombatSound.MOD_ID)
public class QuadeTecCombatSound {
    public static final String MOD_ID = "miiwilliscombatsound_1_20_1";

    public QuadeTecCombatSound() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ModConfigHandler.SPEC);
        MinecraftForge.EVENT_BUS.register(this);
    }
}
