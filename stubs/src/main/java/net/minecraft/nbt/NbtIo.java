// Stand-in for the Minecraft 1.20.1 / Forge type of this name (stubs/, see README).
package net.minecraft.nbt;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

/** A tag is written as its entries: a type byte (D double, Z boolean), the name, the value. */
public class NbtIo {
	public static void write(CompoundTag tag, Path file) {
		try (DataOutputStream out = new DataOutputStream(Files.newOutputStream(file))) {
			for (Map.Entry<String, Object> entry : tag.values.entrySet()) {
				out.writeByte(entry.getValue() instanceof Double ? 'D' : 'Z');
				out.writeUTF(entry.getKey());
				if (entry.getValue() instanceof Double d)
					out.writeDouble(d);
				else
					out.writeBoolean((Boolean) entry.getValue());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static CompoundTag read(Path file) {
		CompoundTag tag = new CompoundTag();
		try (DataInputStream in = new DataInputStream(Files.newInputStream(file))) {
			while (true) {
				int type;
				try {
					type = in.readByte();
				} catch (EOFException end) {
					return tag;
				}
				String key = in.readUTF();
				tag.values.put(key, type == 'D' ? in.readDouble() : in.readBoolean());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
