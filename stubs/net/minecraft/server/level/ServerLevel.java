// Stand-in for Minecraft's ServerLevel: its game time in ticks.
package net.minecraft.server.level;

public class ServerLevel {
	public long gameTime;

	public long m_46467_() {
		return gameTime;
	}
}
