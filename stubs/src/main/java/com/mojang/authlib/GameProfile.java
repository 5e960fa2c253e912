// Stand-in for the Minecraft 1.20.1 / Forge type of this name (stubs/, see README).
package com.mojang.authlib;

import java.util.UUID;

public class GameProfile {
	private final String name;

	public GameProfile(UUID id, String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
