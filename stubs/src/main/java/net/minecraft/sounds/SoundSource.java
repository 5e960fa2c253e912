// Stand-in for the Minecraft 1.20.1 / Forge type of this name (stubs/, see README).
package net.minecraft.sounds;

public enum SoundSource {
	HOSTILE, NEUTRAL
}
