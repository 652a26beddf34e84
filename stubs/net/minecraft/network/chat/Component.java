// Stand-in for Minecraft's Component: a text from a loaded mod's en_us lang file.
package net.minecraft.network.chat;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraftforge.fml.ModList;

public record Component(String key) {
	public static Component m_237115_(String key) {
		return new Component(key);
	}

	/**
	 * Reads the loaded mods' en_us files on each call, instead of Minecraft's loaded language.
	 */
	public String getString() {
		for (String mod : ModList.get().loaded) {
			InputStream in = Component.class.getResourceAsStream("/assets/" + mod + "/lang/en_us.json");
			if (in == null) continue;
			try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
				JsonElement text = JsonParser.parseReader(reader).getAsJsonObject().get(key);
				if (text != null) return text.getAsString();
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return key;
	}
}
