// The host example (stubs/, see README): it does Forge's and Minecraft's part for the mod.
package host;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Loads the mod as Forge would, opens a world (a folder) with one player, Dev, then takes typed
 * lines and prints, after each, what it did and what the player saw and heard.
 */
public class Host {
	/**
	 * Unlike a running Minecraft server, which ticks by itself twenty times a second, this world
	 * moves on only when the tick verb calls server.tick, so typed verbs act on a world frozen
	 * between ticks.
	 */
	private static final String TABER = "thetaber:the_taber";
	public final MinecraftServer server;
	public final ServerLevel level;
	public final ServerPlayer player;
	private int seen;

	public Host(Path worldFolder) {
		ModLoader.load();
		server = new MinecraftServer(worldFolder);
		level = server.m_129783_();
		player = join("Dev", new Vec3(0.5, 64, 0.5));
		seen = level.log.size();
	}

	/** A player of that name joins the world at that position. */
	public ServerPlayer join(String name, Vec3 at) {
		ServerPlayer joined = new ServerPlayer(server, level, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name));
		joined.m_20219_(at);
		server.m_6846_().placeNewPlayer(joined);
		return joined;
	}

	public static void main(String[] args) throws IOException {
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
		Host host = new Host(Path.of(args.length > 0 ? args[0] : "run/world"));
		out.println("mod " + ModLoader.modId + " is loaded: " + count(ForgeRegistries.SOUND_EVENTS) + " sounds, " + count(ForgeRegistries.ITEMS) + " items, "
				+ count(ForgeRegistries.ENTITY_TYPES) + " entity types");
		ModLoader.TAB_CONTENTS.forEach((tab, items) -> out.println("creative tab " + tab + ": " + items));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit");)
			if (!line.isBlank()) {
				out.println("> " + line.trim());
				host.run(line.trim()).forEach(out::println);
			}
		host.server.stop();
		out.println("the world is saved; bye");
	}

	private static long count(IForgeRegistry<?> registry) {
		return registry.getKeys().stream().filter(id -> id.m_135827_().equals(ModLoader.modId)).count();
	}

	/** Runs one typed line: what it printed, then each new thing seen or heard (repeats counted). */
	public List<String> run(String line) {
		List<String> out = new ArrayList<>();
		String[] words = line.split(" +");
		try {
			switch (words[0]) {
				case "tick" -> {
					for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--)
						server.tick();
				}
				case "look" -> look(out);
				case "spawn" -> {
					Vec3 at = player.m_20182_().m_82520_(words.length > 4 ? Double.parseDouble(words[2]) : 2, words.length > 4 ? Double.parseDouble(words[3]) : 0,
							words.length > 4 ? Double.parseDouble(words[4]) : 0);
					Entity spawned = registered(ForgeRegistries.ENTITY_TYPES, words[1]).m_262496_(level, BlockPos.m_274561_(at.f_82479_, at.f_82480_, at.f_82481_), MobSpawnType.SPAWN_EGG);
					out.add("spawned " + spawned);
				}
				case "give" -> {
					if (!player.m_150109_().m_36054_(new ItemStack(registered(ForgeRegistries.ITEMS, words[1]), words.length > 2 ? Integer.parseInt(words[2]) : 1)))
						out.add("the inventory is full");
				}
				case "hold" -> {
					Item item = registered(ForgeRegistries.ITEMS, words[1]);
					for (int slot = 0; slot < player.m_150109_().f_35974_.size(); slot++)
						if (player.m_150109_().f_35974_.get(slot).m_41720_() == item) {
							player.m_150109_().f_35977_ = slot;
							break;
						}
					out.add(player + " holds " + player.m_21205_());
				}
				case "say" -> {
					String text = line.substring(3).trim();
					MinecraftForge.EVENT_BUS.post(new ServerChatEvent(player, text, Component.m_237113_(text)));
					// The line goes only to this player, after the ServerChatEvent is posted, and
					// is sent even if a listener cancels that event; a Forge server broadcasts
					// chat to every player and drops a cancelled message.
					player.m_5661_(Component.m_237113_("<" + player + "> " + text), false);
				}
				case "pickup" -> {
					Item item = registered(ForgeRegistries.ITEMS, words[1]);
					ItemEntity lying = entities().stream().filter(e -> e instanceof ItemEntity i && i.m_32055_().m_41720_() == item).map(ItemEntity.class::cast)
							.min(Comparator.comparingDouble(e -> e.m_20275_(player.m_20185_(), player.m_20186_(), player.m_20189_()))).orElse(null);
					if (lying == null) {
						lying = new ItemEntity(level, player.m_20185_(), player.m_20186_(), player.m_20189_(), new ItemStack(item));
						level.m_7967_(lying);
					}
					// An item still in its pickup delay gives an error here, where the game simply
					// leaves it lying until the delay runs out.
					if (lying.m_32063_())
						throw new IllegalStateException(lying + " cannot be picked up yet");
					MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(player, lying));
					// The inventory takes the item no matter what listeners did with the
					// EntityItemPickupEvent, whereas Forge stops a pickup when that event is
					// cancelled.
					if (player.m_150109_().m_36054_(lying.m_32055_()))
						lying.m_146870_();
				}
				case "use" -> {
					LivingEntity taber = nearest(TABER);
					out.add(taber + " answers " + taber.m_6096_(player, InteractionHand.MAIN_HAND));
				}
				case "eat" -> {
					ItemStack held = player.m_21205_();
					if (!held.m_41720_().m_41472_())
						throw new IllegalArgumentException(held + " is not food");
					// finishUsingItem runs at once, whereas in the game eating first takes the
					// item's use duration in ticks.
					player.m_150109_().f_35974_.set(player.m_150109_().f_35977_, held.m_41720_().m_5922_(held, level, player));
				}
				case "hit" -> nearest(TABER).m_6469_(damage(DamageTypes.PLAYER_ATTACK, player), Float.parseFloat(words[1]));
				case "taberhits" -> nearest(words[1]).m_6469_(damage(DamageTypes.MOB_ATTACK, nearest(TABER)), Float.parseFloat(words[2]));
				case "tooltip" -> {
					Item item = registered(ForgeRegistries.ITEMS, words[1]);
					List<Component> lines = new ArrayList<>(List.of(Component.m_237115_(item.m_5524_())));
					item.m_7373_(new ItemStack(item), level, lines, TooltipFlag.f_256752_);
					lines.forEach(tip -> out.add(tip.getString()));
				}
				case "render" -> {
					LivingEntity taber = nearest(TABER);
					@SuppressWarnings("unchecked")
					EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) EntityRenderersEvent.RegisterRenderers.PROVIDERS.get(taber.m_6095_()).create(new EntityRendererProvider.Context());
					PoseStack pose = new PoseStack();
					renderer.m_7392_(taber, 0, 0, pose, type -> {
						String file = "/assets/" + type.texture.m_135827_() + "/" + type.texture.m_135815_();
						pose.calls.add("draw " + type + (Host.class.getResource(file) == null ? " (no such texture)" : ""));
						return new VertexConsumer() {
						};
					}, 15728880);
					out.addAll(pose.calls);
				}
				case "time" -> level.m_8615_(Long.parseLong(words[1]));
				case "weather" -> {
					if (!List.of("clear", "rain", "thunder").contains(words[1]))
						throw new IllegalArgumentException("no such weather " + words[1]);
					level.m_8606_(0, 0, !words[1].equals("clear"), words[1].equals("thunder"));
				}
				case "tp" -> player.m_6021_(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
				default -> {
					if (!line.startsWith("/"))
						throw new IllegalArgumentException("unknown verb " + words[0]);
					server.m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, player.m_20182_(), player.m_20155_(), level, 4, player.toString(), player.m_5446_(), server, player), line);
				}
			}
		} catch (RuntimeException e) {
			out.add("could not: " + e);
		}
		// A dead player is healed and moved to the spawn right away, keeping the whole inventory,
		// whereas the game shows a death screen, waits for the player to choose to respawn, and
		// drops the items unless keepInventory is set.
		if (!player.m_6084_()) {
			player.m_21153_(player.m_21233_());
			player.m_20219_(new Vec3(0.5, 64, 0.5));
			out.add(player + " respawns at the world's spawn");
		}
		Map<String, Integer> news = new LinkedHashMap<>();
		for (String seenLine : level.log.subList(seen, level.log.size()))
			news.merge(seenLine, 1, Integer::sum);
		seen = level.log.size();
		news.forEach((seenLine, times) -> out.add("  " + seenLine + (times > 1 ? " (x" + times + ")" : "")));
		return out;
	}

	private static <T> T registered(IForgeRegistry<T> registry, String id) {
		T value = registry.getValue(new ResourceLocation(id));
		if (value == null)
			throw new IllegalArgumentException("nothing is registered as " + id);
		return value;
	}

	/** The nearest living entity of that type to the player (for minecraft:player, the player). */
	public LivingEntity nearest(String type) {
		return (LivingEntity) entities().stream().filter(e -> e instanceof LivingEntity && EntityType.m_20613_(e.m_6095_()).equals(new ResourceLocation(type)))
				.min(Comparator.comparingDouble(e -> e.m_20275_(player.m_20185_(), player.m_20186_(), player.m_20189_())))
				.orElseThrow(() -> new IllegalArgumentException("there is no " + type + " in the world"));
	}

	private DamageSource damage(ResourceKey<DamageType> type, Entity attacker) {
		return new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(type), attacker, attacker);
	}

	public List<Entity> entities() {
		return level.m_6443_(Entity.class, new AABB(-3e7, -3e7, -3e7, 3e7, 3e7, 3e7), e -> true);
	}

	private void look(List<String> out) {
		long time = level.m_8044_();
		out.add("day time " + time + (level.m_46461_() ? " (day)" : " (night)") + ", " + (level.m_6106_().m_6534_() ? "thunder" : level.m_6106_().m_6533_() ? "rain" : "clear"));
		for (Entity entity : entities()) {
			StringBuilder about = new StringBuilder(entity + " " + entity.m_7755_().getString() + " at " + entity.m_20182_());
			if (entity instanceof LivingEntity living)
				about.append(", health ").append(living.m_21223_()).append("/").append(living.m_21233_()).append(", effects ").append(living.m_21220_());
			if (entity instanceof Mob mob)
				about.append(", target ").append(mob.m_5448_()).append(", heading to ").append(mob.m_21573_().target()).append(mob.m_5912_() ? ", aggressive" : "")
						.append(", goals ").append(mob.goals().goals()).append(", target goals ").append(mob.targetGoals().goals());
			if (entity instanceof Player p) {
				List<String> items = new ArrayList<>();
				for (int slot = 0; slot < p.m_150109_().m_6643_(); slot++) {
					ItemStack stack = p.m_150109_().m_8020_(slot);
					if (!stack.m_41619_())
						items.add((slot == p.m_150109_().f_35977_ ? "held " : "") + stack);
				}
				about.append(", inventory ").append(items);
			}
			out.add(about.toString());
		}
		level.m_8895_().cache.forEach((name, data) -> out.add("world variables (" + name + "): " + fields(data)));
	}

	private static String fields(SavedData data) {
		List<String> values = new ArrayList<>();
		for (Field field : data.getClass().getFields())
			if (!Modifier.isStatic(field.getModifiers()))
				try {
					values.add(field.getName() + "=" + field.get(data));
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
		return String.join(", ", values);
	}
}
