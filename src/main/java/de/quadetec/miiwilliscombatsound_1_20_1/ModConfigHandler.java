/*
 * Declares the mod's settings as a Forge config spec. A static initializer walks one shared
 * builder through nested sections and defines each value with its key, comment and bounds, then
 * builds SPEC once every value exists. The event handler reads these handles to get volumes, tick
 * cooldowns, the crafting-sound mode and extra weapon ids. The order of push and pop calls sets
 * the section path of each key, so each push is closed by a pop before build.
 */
package de.quadetec.miiwilliscombatsound_1_20_1;

import java.util.Arrays;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfigHandler {
    /**
     * Used only while the class initializes; each push adds a section level to every key defined
     * after it, until the matching pop.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    // Volume Configuration
    public static final ForgeConfigSpec.DoubleValue HIT_VOLUME;
    public static final ForgeConfigSpec.DoubleValue CRIT_VOLUME;

    // Crafting Sounds Configuration
    public static final ForgeConfigSpec.BooleanValue USE_CATEGORIZED_CRAFTING_SOUNDS;

    // Old Crafting Sounds (used when categorized is disabled)
    public static final ForgeConfigSpec.DoubleValue INVENTORY_CRAFT_VOLUME;
    public static final ForgeConfigSpec.DoubleValue TABLE_CRAFT_VOLUME;

    // New Categorized Crafting Sounds (used when categorized is enabled)
    public static final ForgeConfigSpec.DoubleValue WOOD_CRAFT_VOLUME;
    public static final ForgeConfigSpec.DoubleValue MISC_CRAFT_VOLUME;
    public static final ForgeConfigSpec.DoubleValue NORMAL_CRAFT_VOLUME;
    public static final ForgeConfigSpec.DoubleValue TOOL_CRAFT_VOLUME;

    // Cooldown Configuration
    public static final ForgeConfigSpec.IntValue PLAYER_HIT_COOLDOWN;
    public static final ForgeConfigSpec.IntValue CRAFTING_COOLDOWN;

    // Custom Weapon Items
    public static final ForgeConfigSpec.ConfigValue<? extends List<? extends String>> CUSTOM_WEAPON_ITEMS;

    static {
        // Volume Configuration
        BUILDER.push("Combat Sounds");

        // Forge checks a loaded value against the bounds passed to defineInRange, here 0.0 to 2.0
        // with a default of 1.0. The value is passed as the volume argument when the sound plays.
        HIT_VOLUME = BUILDER
                .comment("Volume for normal hit sounds (Range: 0.0 - 1.0, Default: 0.5)")
                .defineInRange("hit_volume", 1.0, 0.0, 2.0);

        CRIT_VOLUME = BUILDER
                .comment("Volume for critical/air hit sounds (Range: 0.0 - 1.0, Default: 0.7)")
                .defineInRange("crit_volume", 1.0, 0.0, 2.0);

        BUILDER.pop();

        // Crafting Sounds Configuration
        BUILDER.push("Crafting Sounds");

        // Read on each crafting event to pick a group: the four categorized volumes when true, or
        // the two volumes for inventory and table when false.
        USE_CATEGORIZED_CRAFTING_SOUNDS = BUILDER
                .comment("Enable categorized crafting sounds. If true, different items play different sounds based on category (tools, wood, miscellaneous, normal). If false, uses the original simple crafting sounds (inventory vs crafting table).")
                .define("use_categorized_crafting_sounds", true);

        // Old Crafting Sounds (used when categorized is disabled)
        BUILDER.push("Old Crafting Sounds (used when categorized is disabled)");

        INVENTORY_CRAFT_VOLUME = BUILDER
                .comment("Volume for inventory crafting sounds (Range: 0.0 - 1.0, Default: 0.5)")
                .defineInRange("inventory_craft_volume", 1.0, 0.0, 2.0);

        TABLE_CRAFT_VOLUME = BUILDER
                .comment("Volume for crafting table sounds (Range: 0.0 - 1.0, Default: 0.5)")
                .defineInRange("table_craft_volume", 1.0, 0.0, 2.0);

        BUILDER.pop();

        // New Categorized Crafting Sounds (used when categorized is enabled)
        BUILDER.push("New Categorized Crafting Sounds (used when categorized is enabled)");

        WOOD_CRAFT_VOLUME = BUILDER
                .comment("Volume for wood crafting sounds (wood planks, etc.) (Range: 0.0 - 1.0, Default: 0.6)")
                .defineInRange("wood_craft_volume", 1.0, 0.0, 2.0);

        MISC_CRAFT_VOLUME = BUILDER
                .comment("Volume for miscellaneous item sounds (flint and steel, etc.) (Range: 0.0 - 1.0, Default: 0.6)")
                .defineInRange("misc_craft_volume", 1.0, 0.0, 2.0);

        NORMAL_CRAFT_VOLUME = BUILDER
                .comment("Volume for normal item sounds (bread, etc.) (Range: 0.0 - 1.0, Default: 0.5)")
                .defineInRange("normal_craft_volume", 1.0, 0.0, 2.0);

        TOOL_CRAFT_VOLUME = BUILDER
                .comment("Volume for tool crafting sounds (pickaxes, swords, axes, shovels, armor) (Range: 0.0 - 1.0, Default: 0.7)")
                .defineInRange("tool_craft_volume", 1.0, 0.0, 2.0);

        BUILDER.pop();

        // This second pop closes the outer Crafting Sounds section, so Cooldowns opens at the top
        // level, like Combat Sounds.
        BUILDER.pop();

        // Cooldown Configuration
        BUILDER.push("Cooldowns");

        // Stored in ticks, which the handler multiplies by 50 to get milliseconds. 10 gives 500
        // ms, 0 lets every hit through, and the upper bound of 100 gives at most 5 seconds.
        PLAYER_HIT_COOLDOWN = BUILDER
                .comment("Cooldown for player hit sounds in ticks (20 ticks = 1 second, Default: 10 = 0.5 seconds)")
                .defineInRange("player_hit_cooldown", 10, 0, 100);

        CRAFTING_COOLDOWN = BUILDER
                .comment("Cooldown for crafting sounds in ticks (20 ticks = 1 second, Default: 5 = 0.25 seconds)")
                .defineInRange("crafting_cooldown", 5, 0, 100);

        BUILDER.pop();

        // Custom Weapon Items
        BUILDER.push("Custom Weapon Items");

        // Empty by default, and the validator accepts only String elements. Each entry is compared
        // for exact equality with the held item's registry id text, such as modname:custom_weapon.
        CUSTOM_WEAPON_ITEMS = BUILDER
                .comment("All SWORDS, AXES, PICKAXES and SHOVELS (including modded) are AUTO-SUPPORTED via tags! Add other custom weapons here (e.g., modname:custom_weapon)")
                .defineList("weapon_items", Arrays.asList(), o -> o instanceof String);


        BUILDER.pop();

        // Built only after every value is defined and every section is closed. The mod constructor
        // reads SPEC, and that first use runs this block.
        SPEC = BUILDER.build();
    }
}
