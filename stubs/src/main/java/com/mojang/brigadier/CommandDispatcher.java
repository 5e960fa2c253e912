// Stand-in for the Minecraft 1.20.1 / Forge type of this name (stubs/, see README).
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Walks the tree a word at a time: a literal that matches, or else an argument that reads the word. */
public class CommandDispatcher<S> {
	private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

	public void register(LiteralArgumentBuilder<S> command) {
		roots.add(command);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> arguments = new HashMap<>();
		List<ArgumentBuilder<S, ?>> children = roots;
		ArgumentBuilder<S, ?> node = null;
		// Here each argument reads exactly one space-separated word, whereas in Brigadier an
		// argument type parses from a StringReader and can take quoted or multi-word input.
		for (String word : input.trim().split(" +")) {
			ArgumentBuilder<S, ?> next = null;
			CommandSyntaxException error = null;
			for (ArgumentBuilder<S, ?> child : children) {
				if (!child.getRequirement().test(source))
					continue;
				if (child instanceof LiteralArgumentBuilder<?> literal && literal.getLiteral().equals(word)) {
					next = child;
					break;
				}
				if (child instanceof RequiredArgumentBuilder<?, ?> argument) {
					try {
						arguments.put(argument.getName(), argument.getType().parse(word));
						next = child;
						break;
					} catch (CommandSyntaxException e) {
						error = e;
					}
				}
			}
			if (next == null)
				throw error != null ? error : new CommandSyntaxException(node == null ? "Unknown command: " + word : "Incorrect argument for command: " + word);
			node = next;
			children = next.getArguments();
		}
		if (node == null || node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command");
		return node.getCommand().run(new CommandContext<>(source, arguments));
	}
}
