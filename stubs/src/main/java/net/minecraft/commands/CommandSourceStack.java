// Stand-in for the Minecraft 1.20.1 / Forge type of this name (stubs/, see README).
package net.minecraft.commands;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final ServerLevel level;
	private final int permissionLevel;
	private final String textName;
	private final Entity entity;

	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, @Nullable ServerLevel level, int permissionLevel, String textName, Component displayName, MinecraftServer server,
			@Nullable Entity entity) {
		this.level = level;
		this.permissionLevel = permissionLevel;
		this.textName = textName;
		this.entity = entity;
	}

	@Nullable
	public Entity m_81373_() {
		return entity;
	}

	public ServerLevel m_81372_() {
		return level;
	}

	public boolean m_6761_(int level) {
		return permissionLevel >= level;
	}

	public String m_81368_() {
		return textName;
	}

	/** Reported to the source, in red in its chat. */
	public void m_81352_(Component message) {
		// Only written to the level's record, never sent to the source as vanilla does.
		level.record("error " + message.getString());
	}
}
