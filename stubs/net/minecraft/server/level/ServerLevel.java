// Stand-in for Minecraft's ServerLevel: the game time in ticks, advanced by the host.
package net.minecraft.server.level;

public class ServerLevel {
	public long gameTime;

	public long m_46467_() {
		return gameTime;
	}
}
