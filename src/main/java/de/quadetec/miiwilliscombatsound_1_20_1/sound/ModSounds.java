/*
 * Builds the eight sound ids once under the mod's namespace; each constant is one shared instance,
 * which is why the tests can check the played id with assertSame.
 */
package de.quadetec.miiwilliscombatsound_1_20_1.sound;

import de.quadetec.miiwilliscombatsound_1_20_1.QuadeTecCombatSound;

import net.minecraft.resources.ResourceLocation;

/**
 * The ids of the mod's sound events, as named in assets/miiwilliscombatsound_1_20_1/sounds.json.
 */
public class ModSounds {
    public static final ResourceLocation HIT_ID = new ResourceLocation(QuadeTecCombatSound.MOD_ID, "hit");
    public static final ResourceLocation CRIT_ID = new ResourceLocation(QuadeTecCombatSound.MOD_ID, "crit");
    public static final ResourceLocation INVENTORY_CRAFT_ID = new ResourceLocation(QuadeTecCombatSound.MOD_ID, "inventory_craft");
    public static final ResourceLocation TABLE_CRAFT_ID = new ResourceLocation(QuadeTecCombatSound.MOD_ID, "table_craft");
    /**
     * The four categorized crafting ids; the tests expect armor and tiered items to give
     * stoneworkbenches, planks workbench_sound2, a miscellaneous item toolscrafting and other
     * items workbench_sawing3.
     */
    public static final ResourceLocation STONEWORKBENCHES_ID = new ResourceLocation(QuadeTecCombatSound.MOD_ID, "stoneworkbenches");
    public static final ResourceLocation WORKBENCH_SOUND2_ID = new ResourceLocation(QuadeTecCombatSound.MOD_ID, "workbench_sound2");
    public static final ResourceLocation TOOLSCRAFTING_ID = new ResourceLocation(QuadeTecCombatSound.MOD_ID, "toolscrafting");
    public static final ResourceLocation WORKBENCH_SAWING3_ID = new ResourceLocation(QuadeTecCombatSound.MOD_ID, "workbench_sawing3");
}
