// Stand-in for the Minecraft 1.20.1 / Forge type of this name (stubs/, see README).
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Reads one word of the command. */
public interface ArgumentType<T> {
	T parse(String word) throws CommandSyntaxException;
}
