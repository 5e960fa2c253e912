// Stand-in for the Minecraft 1.20.1 / Forge type of this name (stubs/, see README).
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	private final List<ServerPlayer> players = new ArrayList<>();

	public void placeNewPlayer(ServerPlayer player) {
		players.add(player);
		player.m_9236_().m_7967_(player);
	}

	/** A message every player sees, in chat or on the action bar. */
	public void m_240416_(Component message, boolean overlay) {
		for (ServerPlayer player : players)
			player.m_9236_().record("broadcast " + message.getString());
	}
}
