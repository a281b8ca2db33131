// Stand-in for Minecraft's Entity. Playing a sound does what the client does with it: the event is looked
// up in assets/<namespace>/sounds.json on the class path and its sound file found there.
package net.minecraft.world.entity;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.Level;

public class Entity {
    private final Level level;
    public boolean onGround = true;
    public float f_19789_;
    // The last sound played, and its volume.
    public SoundEvent playedSound;
    public float playedVolume;

    public Entity(Level level) {
        this.level = level;
    }

    public Level m_9236_() {
        return level;
    }

    public boolean m_20096_() {
        return onGround;
    }

    /**
     * Unlike Minecraft, which passes the sound to the level, this stub just records it, and only
     * if sounds.json on the class path names an existing .ogg file; else it prints and returns.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        ResourceLocation id = sound.location;
        String file = null;
        try (InputStream in = Entity.class.getResourceAsStream("/assets/" + id.namespace + "/sounds.json")) {
            JsonObject event = in == null ? null
                    : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject(id.path);
            if (event != null) {
                String[] name = event.getAsJsonArray("sounds").get(0).getAsString().split(":", 2);
                file = "/assets/" + name[0] + "/sounds/" + name[1] + ".ogg";
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (file == null || Entity.class.getResource(file) == null) {
            System.out.println("Unable to play unknown soundEvent: " + id);
            return;
        }
        playedSound = sound;
        playedVolume = volume;
        System.out.println("Playing " + id + " at volume " + volume + ", pitch " + pitch + ": " + file);
    }
}
