/*
 * Answers chat messages with scripted replies labelled as the Taber, choosing a reply by
 * case-sensitive substring tests on the raw text. onChat passes the speaking player, their
 * position and the text to execute. execute first looks for the nearest TheTaberEntity within 50
 * of that position on each axis, using findEntityInWorldRange. The shared map flag quest_complete
 * then picks one of two tables. When it is true, each keyword group draws a random talkID, queues
 * one of several replies, sometimes acts through the found Taber (m_6710_, effects, particles, a
 * purr sound) and rewrites taber_chat_cooldown. When it is false, a few exact questions get one
 * fixed reply each under a §k-formatted prefix.
 */
package net.mcreator.thetaber.procedures;

import java.util.Comparator;

import javax.annotation.Nullable;

import net.mcreator.thetaber.ThetaberMod;
import net.mcreator.thetaber.entity.TheTaberEntity;
import net.mcreator.thetaber.network.ThetaberModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "thetaber")
public class TaberChatTriggers {
    /**
     * Runs for each ServerChatEvent, so it runs on the server side only.
     */
    @SubscribeEvent
    public static void onChat(ServerChatEvent event) {
        // Passing the event picks the private overload. The world comes from the player's m_9236_,
        // the coordinates from m_20185_, m_20186_ and m_20189_ of the same player, and getRawText
        // supplies the string that every contains test below runs on.
        execute(event, event.getPlayer().m_9236_(), event.getPlayer().m_20185_(), event.getPlayer().m_20186_(), event.getPlayer().m_20189_(), event.getPlayer(), event.getRawText());
    }

    /**
     * Entry point for callers that have no chat event at hand. It takes the same world, position,
     * speaker and text.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String text) {
        // Forwards with a null event. The private overload accepts that, since its event parameter
        // is marked @Nullable.
        execute(null, world, x, y, z, entity, text);
    }

    /**
     * Works as one long else-if chain on text, so only the first matching keyword group acts on
     * each message. Every reply text is built inside a lambda passed to ThetaberMod.queueWork.
     * Side actions on the Taber or the speaker run immediately, in this call. In the
     * quest_complete table, each handled talkID also rewrites taber_chat_cooldown and calls
     * markSyncDirty.
     */
    private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, String text) {
        // A null speaker stops everything before the Taber lookup, so no reply is queued and no
        // map variable changes.
        if (entity == null)
            return;
        // A null text also returns early, which keeps each later contains call from getting a null
        // receiver.
        if (text == null)
            return;
        // Stays 0 in the non-quest branch. Each keyword group overwrites it with a fresh draw, and
        // the double is compared to exact whole numbers such as 1.
        double talkID = 0;
        // Filled once per message, before the quest_complete split, from a box around the
        // speaker's own x, y and z. It stays null when no Taber is in the box, and every later use
        // guards with instanceof or a null check.
        Entity nearestTaber = null;

        // Ближайший Табер в радиусе 50 блоков
        nearestTaber = findEntityInWorldRange(world, TheTaberEntity.class, x, y, z, 50);

        // Group order decides ties. For example, "help me, taber" holds "taber", and that group is
        // tested before "help", so a Taber-name reply is sent, not a help reply.
        if (ThetaberModVariables.MapVariables.get(world).quest_complete) {
            // contains is case-sensitive and matches inside words. "Hello" matches neither test
            // here, while "they left" matches "hey" and gets a greeting.
            if (text.contains("hello") || text.contains("hey")) {
                // Draws talkID through m_216271_ with a new RandomSource from m_216327_ and the
                // bounds 1 and 3. The branches below handle 1, 2 and 3, one reply each.
                talkID = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
                if (talkID == 1) {
                    // Only a Player speaker gets a reply text. A non-player entity passed through
                    // the public execute skips the message but still gets the cooldown write
                    // below.
                    if (entity instanceof Player) {
                        Player _player = (Player) entity;
                        // The lambda captures _player and is queued with the argument 2. The reply
                        // is therefore built when the queue runs it, not during this call.
                        ThetaberMod.queueWork(2, () -> {
                            // m_5776_ is checked again inside the lambda, on the level the player
                            // has at run time. When it returns true, nothing is sent.
                            if (!_player.m_9236_().m_5776_()) {
                                // The line is "§6<The Taber>§f " followed by the reply. The §6
                                // code colours the name, and §f switches the rest to white. It is
                                // passed to m_5661_ with false.
                                _player.m_5661_(Component.m_237113_("\u00A76" + "<The Taber>" + "\u00A7f" + " " + "What."), (false));
                            }
                        });
                    }
                    // Every quest_complete reply branch stores a new value drawn between 2400 and
                    // 6000 in taber_chat_cooldown. The same value is also read from inside this
                    // method's own lambdas.
                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                    // markSyncDirty follows the write, so the changed MapVariables object is
                    // flagged right after the new cooldown is stored.
                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                } else if (talkID == 2) {
                    if (entity instanceof Player) {
                        Player _player = (Player) entity;
                        ThetaberMod.queueWork(2, () -> {
                            if (!_player.m_9236_().m_5776_()) {
                                _player.m_5661_(Component.m_237113_("\u00A76" + "<The Taber>" + "\u00A7f" + " " + "...Hi?"), (false));
                            }
                        });
                    }
                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                } else if (talkID == 3) {
                    if (entity instanceof Player) {
                        Player _player = (Player) entity;
                        ThetaberMod.queueWork(2, () -> {
                            if (!_player.m_9236_().m_5776_()) {
                                _player.m_5661_(Component.m_237113_("\u00A76" + "<The Taber>" + "\u00A7f" + " " + "Oh, you can talk? Impressive."), (false));
                            }
                        });
                    }
                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                }
            } else if (text.contains("bye") || text.contains("goodbye")) {
                // Same draw as the greeting group: bounds 1 and 3, with one reply for each of the
                // three values.
                talkID = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
                if (talkID == 1) {
                    if (entity instanceof Player) {
                        Player _player = (Player) entity;
                        ThetaberMod.queueWork(2, () -> {
                            if (!_player.m_9236_().m_5776_()) {
                                _player.m_5661_(Component.m_237113_("\u00A76" + "<The Taber>" + "\u00A7f" + " " + "Leaving already? Fine."), (false));
                            }
                        });
                    }
                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                } else if (talkID == 2) {
                    if (entity instanceof Player) {
                        Player _player = (Player) entity;
                        ThetaberMod.queueWork(2, () -> {
                            if (!_player.m_9236_().m_5776_()) {
                                _player.m_5661_(Component.m_237113_("\u00A76" + "<The Taber>" + "\u00A7f" + " " + "Don't come back without fish."), (false));
                            }
                        });
                    }
                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                } else if (talkID == 3) {
                    if (entity instanceof Player) {
                        Player _player = (Player) entity;
                        ThetaberMod.queueWork(2, () -> {
                            if (!_player.m_9236_().m_5776_()) {
                                _player.m_5661_(Component.m_237113_("\u00A76" + "<The Taber>" + "\u00A7f" + " " + "What do you mean 'bye'? I'm coming with you."), (false));
                            }
                        });
                    }
                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                }
            } else if (text.contains("Taber") || text.contains("taber")) {
                talkID = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
                // The speaker's name is read from m_5446_().getString() before queueing and is
                // captured by the talkID 1 lambda. A name string N produces the reply "N." after
                // the gold prefix.
                String playerName = entity.m_5446_().getString();
                if (talkID == 1) {
                    if (entity instanceof Player) {
                        Player _player = (Player) entity;
                        ThetaberMod.queueWork(2, () -> {
                            if (!_player.m_9236_().m_5776_()) {
                                _player.m_5661_(Component.m_237113_("\u00A76" + "<The Taber>" + "\u00A7f" + " " + playerName + "."), (false));
                            }
                        });
                    }
                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                } else if (talkID == 2) {
                    if (entity instanceof Player) {
                        Player _player = (Player) entity;
                        ThetaberMod.queueWork(2, () -> {
                            if (!_player.m_9236_().m_5776_()) {
                                _player.m_5661_(Component.m_237113_("\u00A76" + "<The Taber>" + "\u00A7f" + " " + "What's up?"), (false));
                            }
                        });
                    }
                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                } else if (talkID == 3) {
                    if (entity instanceof Player) {
                        Player _player = (Player) entity;
                        ThetaberMod.queueWork(2, () -> {
                            if (!_player.m_9236_().m_5776_()) {
                                _player.m_5661_(Component.m_237113_("\u00A76" + "<The Taber>" + "\u00A7f" + " " + "Why so formal all of a sudden?"), (false));
                            }
                        });
                    }
                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                }
            } else if (text.contains("Tabster") || text.contains("tabster")) {
                talkID = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
                if (talkID == 1) {
                    if (entity instanceof Player) {
                        Player _player = (Player) entity;
                        ThetaberMod.queueWork(2, () -> {
                            if (!_player.m_9236_().m_5776_()) {
                                _player.m_5661_(Component.m_237113_("\u00A76" + "<The Taber>" + "\u00A7f" + " " + "Not that name. Seriously."), (false));
                            }
                        });
                    }
                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                } else if (talkID == 2) {
                    if (entity instanceof Player) {
                        Player _player = (Player) entity;
                        ThetaberMod.queueWork(2, () -> {
                            if (!_player.m_9236_().m_5776_()) {
                                _player.m_5661_(Component.m_237113_("\u00A76" + "<The Taber>" + "\u00A7f" + " " + "You're not allowed to call me that."), (false));
                            }
                        });
                    }
                    // Calls m_6710_ on the found Taber with the speaker, but only when the Taber
                    // is a Mob and the speaker a LivingEntity. A null nearestTaber fails the
                    // instanceof check, so the call is simply skipped. This runs now, before the
                    // queued reply is sent.
                    if (nearestTaber instanceof Mob _entity && entity instanceof LivingEntity _ent)
                        _entity.m_6710_(_ent);
                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                } else if (talkID == 3) {
                    if (entity instanceof Player) {
                        Player _player = (Player) entity;
                        ThetaberMod.queueWork(2, () -> {
                            if (!_player.m_9236_().m_5776_()) {
                                _player.m_5661_(Component.m_237113_("\u00A76" + "<The Taber>" + "\u00A7f" + " " + "Say it again and I'll end you."), (false));
                            }
                        });
                    }
                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                }
            } else if (text.contains("help") || text.contains("save me")) {
                talkID = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
                if (talkID == 1) {
                    if (entity instanceof Player) {
                        Player _player = (Player) entity;
                        ThetaberMod.queueWork(2, () -> {
                            if (!_player.m_9236_().m_5776_()) {
                                _player.m_5661_(Component.m_237113_("\u00A76" + "<The Taber>" + "\u00A7f" + " " + "Handle it yourself."), (false));
                            }
                        });
                    }
                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                } else if (talkID == 2) {
                    if (entity instanceof Player) {
                        Player _player = (Player) entity;
                        ThetaberMod.queueWork(2, () -> {
                            if (!_player.m_9236_().m_5776_()) {
                                _player.m_5661_(Component.m_237113_("\u00A76" + "<The Taber>" + "\u00A7f" + " " + "Mmm... nope."), (false));
                            }
                        });
                    }
                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                } else if (talkID == 3) {
                    if (entity instanceof Player) {
                        Player _player = (Player) entity;
                        ThetaberMod.queueWork(2, () -> {
                            if (!_player.m_9236_().m_5776_()) {
                                _player.m_5661_(Component.m_237113_("\u00A76" + "<The Taber>" + "\u00A7f" + " " + "I'm not your bodyguard."), (false));
                            }
                        });
                    }
                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                }
            } else if (text.contains("luv yo") || text.contains("love you")) {
                talkID = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
                if (talkID == 1) {
                    if (entity instanceof Player) {
                        Player _player = (Player) entity;
                        ThetaberMod.queueWork(2, () -> {
                            if (!_player.m_9236_().m_5776_()) {
                                _player.m_5661_(Component.m_237113_("\u00A76" + "<The Taber>" + "\u00A7f" + " " + "...Awkward. Stop talking."), (false));
                            }
                        });
                    }
                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                } else if (talkID == 2) {
                    if (entity instanceof Player) {
                        Player _player = (Player) entity;
                        ThetaberMod.queueWork(2, () -> {
                            if (!_player.m_9236_().m_5776_()) {
                                _player.m_5661_(Component.m_237113_("\u00A76" + "<The Taber>" + "\u00A7f" + " " + "Terrible joke."), (false));
                            }
                        });
                    }
                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                } else if (talkID == 3) {
                    if (entity instanceof Player) {
                        Player _player = (Player) entity;
                        ThetaberMod.queueWork(2, () -> {
                            if (!_player.m_9236_().m_5776_()) {
                                _player.m_5661_(Component.m_237113_("\u00A76" + "<The Taber>" + "\u00A7f" + " " + "..."), (false));
                            }
                        });
                    }
                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                }
            } else if (text.contains("say something nice") || text.contains("do something nice")) {
                // Here the upper bound is 4, and four branches follow. Only talkID 1 and talkID 4
                // add effects beyond the reply.
                talkID = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
                if (talkID == 1) {
                    if (entity instanceof Player) {
                        Player _player = (Player) entity;
                        ThetaberMod.queueWork(2, () -> {
                            if (!_player.m_9236_().m_5776_()) {
                                _player.m_5661_(Component.m_237113_("\u00A76" + "<The Taber>" + "\u00A7f" + " " + "Will this do?"), (false));
                            }
                        });
                    }
                    // The effect goes to the speaker, not the Taber, and only where the speaker's
                    // level m_5776_ is false. The MobEffectInstance has duration 60, amplifier 2,
                    // and both the ambient and visible flags false.
                    if (entity instanceof LivingEntity _livEnt9 && !_livEnt9.m_9236_().m_5776_())
                        _livEnt9.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, 2, (false), (false)));
                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                } else if (talkID == 2) {
                    if (entity instanceof Player) {
                        Player _player = (Player) entity;
                        ThetaberMod.queueWork(2, () -> {
                            if (!_player.m_9236_().m_5776_()) {
                                _player.m_5661_(Component.m_237113_("\u00A76" + "<The Taber>" + "\u00A7f" + " " + "It all depends on your behavior."), (false));
                            }
                        });
                    }
                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                } else if (talkID == 3) {
                    if (entity instanceof Player) {
                        Player _player = (Player) entity;
                        ThetaberMod.queueWork(2, () -> {
                            if (!_player.m_9236_().m_5776_()) {
                                _player.m_5661_(Component.m_237113_("\u00A76" + "<The Taber>" + "\u00A7f" + " " + "You first."), (false));
                            }
                        });
                    }
                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                } else if (talkID == 4) {
                    if (entity instanceof Player) {
                        Player _player = (Player) entity;
                        ThetaberMod.queueWork(2, () -> {
                            if (!_player.m_9236_().m_5776_()) {
                                _player.m_5661_(Component.m_237113_("\u00A76" + "<The Taber>" + "\u00A7f" + " " + "I don't want to."), (false));
                            }
                        });
                    }
                    // Needs both a ServerLevel and a found Taber. It passes the Taber's m_20185_,
                    // m_20186_ and m_20189_ to m_8767_, along with the numbers 5, 3, 3, 3 and 1.
                    if (world instanceof ServerLevel _level && nearestTaber != null)
                        _level.m_8767_(ParticleTypes.f_123750_, nearestTaber.m_20185_(), nearestTaber.m_20186_(), nearestTaber.m_20189_(), 5, 3, 3, 3, 1);
                    // Unlike the particles, the sound uses the speaker's x, y and z, so it plays
                    // even when no Taber was found. The sound is looked up by the id
                    // "entity.cat.purr" in ForgeRegistries.SOUND_EVENTS each time.
                    if (world instanceof Level _level) {
                        if (!_level.m_5776_()) {
                            // When m_5776_ is false, it calls m_5594_ with null and a BlockPos
                            // made by m_274561_ from the coordinates. The category is HOSTILE,
                            // with the values 0.9f and 1.
                            _level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cat.purr")), SoundSource.HOSTILE, 0.9f, 1);
                        } else {
                            // The other side calls m_7785_ with the raw coordinates, the same
                            // sound and values, and false.
                            _level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cat.purr")), SoundSource.HOSTILE, 0.9f, 1, false);
                        }
                    }
                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                }
            } else if (text.contains("who are you?")) {
                // Bounds 1 and 3. No branch here touches the Taber or the speaker beyond the reply
                // and the cooldown write.
                talkID = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
                if (talkID == 1) {
                    if (entity instanceof Player) {
                        Player _player = (Player) entity;
                        ThetaberMod.queueWork(2, () -> {
                            if (!_player.m_9236_().m_5776_()) {
                                _player.m_5661_(Component.m_237113_("\u00A76" + "<The Taber>" + "\u00A7f" + " " + "Let's just say I'm someone who preferred chasing you over standing in total silence with NPCs."), (false));
                            }
                        });
                    }
                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                } else if (talkID == 2) {
                    if (entity instanceof Player) {
                        Player _player = (Player) entity;
                        ThetaberMod.queueWork(2, () -> {
                            if (!_player.m_9236_().m_5776_()) {
                                _player.m_5661_(Component.m_237113_("\u00A76" + "<The Taber>" + "\u00A7f" + " " + "I'm the one who knows where you hide your diamonds."), (false));
                            }
                        });
                    }
                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                } else if (talkID == 3) {
                    if (entity instanceof Player) {
                        Player _player = (Player) entity;
                        ThetaberMod.queueWork(2, () -> {
                            if (!_player.m_9236_().m_5776_()) {
                                _player.m_5661_(Component.m_237113_("\u00A76" + "<The Taber>" + "\u00A7f" + " " + "The cutest and kindest creature in the world."), (false));
                            }
                        });
                    }
                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                }
            } else if (text.contains("what are you?")) {
                talkID = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
                if (talkID == 1) {
                    if (entity instanceof Player) {
                        Player _player = (Player) entity;
                        ThetaberMod.queueWork(2, () -> {
                            if (!_player.m_9236_().m_5776_()) {
                                _player.m_5661_(Component.m_237113_("\u00A76" + "<The Taber>" + "\u00A7f" + " " + "WHAT am I?! I'm a work of art, by the way! And you... I won't even finish that sentence."), (false));
                            }
                        });
                    }
                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                } else if (talkID == 2) {
                    if (entity instanceof Player) {
                        Player _player = (Player) entity;
                        ThetaberMod.queueWork(2, () -> {
                            if (!_player.m_9236_().m_5776_()) {
                                _player.m_5661_(Component.m_237113_("\u00A76" + "<The Taber>" + "\u00A7f" + " " + "If I was still a Twitch streamer, I would've banned you long ago. But now I'm... this."), (false));
                            }
                        });
                    }
                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                } else if (talkID == 3) {
                    if (entity instanceof Player) {
                        Player _player = (Player) entity;
                        ThetaberMod.queueWork(2, () -> {
                            if (!_player.m_9236_().m_5776_()) {
                                _player.m_5661_(Component.m_237113_("\u00A76" + "<The Taber>" + "\u00A7f" + " " + "...Definitely not a furry."), (false));
                            }
                        });
                    }
                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                }
            } else if (text.contains("go away") || text.contains("leave me alone")) {
                // Bounds 1 and 4. Only talkID 4 acts on the Taber.
                talkID = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
                if (talkID == 1) {
                    if (entity instanceof Player) {
                        Player _player = (Player) entity;
                        ThetaberMod.queueWork(2, () -> {
                            if (!_player.m_9236_().m_5776_()) {
                                _player.m_5661_(Component.m_237113_("\u00A76" + "<The Taber>" + "\u00A7f" + " " + "No <3"), (false));
                            }
                        });
                    }
                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                } else if (talkID == 2) {
                    if (entity instanceof Player) {
                        Player _player = (Player) entity;
                        ThetaberMod.queueWork(2, () -> {
                            if (!_player.m_9236_().m_5776_()) {
                                _player.m_5661_(Component.m_237113_("\u00A76" + "<The Taber>" + "\u00A7f" + " " + "Look who's grumpy today."), (false));
                            }
                        });
                    }
                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                } else if (talkID == 3) {
                    if (entity instanceof Player) {
                        Player _player = (Player) entity;
                        ThetaberMod.queueWork(2, () -> {
                            if (!_player.m_9236_().m_5776_()) {
                                _player.m_5661_(Component.m_237113_("\u00A76" + "<The Taber>" + "\u00A7f" + " " + "Leave you alone? You leave ME alone."), (false));
                            }
                        });
                    }
                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                } else if (talkID == 4) {
                    if (entity instanceof Player) {
                        Player _player = (Player) entity;
                        ThetaberMod.queueWork(2, () -> {
                            if (!_player.m_9236_().m_5776_()) {
                                _player.m_5661_(Component.m_237113_("\u00A76" + "<The Taber>" + "\u00A7f" + " " + "...Fine."), (false));
                            }
                        });
                    }
                    // The effect targets the found Taber, not the speaker, with f_19609_, duration
                    // 60 and amplifier 1. It is skipped when no Taber is in range or when the
                    // Taber's level m_5776_ is true.
                    if (nearestTaber instanceof LivingEntity _livEnt68 && !_livEnt68.m_9236_().m_5776_())
                        _livEnt68.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 60, 1, (false), (false)));
                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                }
            } else if (text.contains("meow")) {
                talkID = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
                if (talkID == 1) {
                    if (entity instanceof Player) {
                        Player _player = (Player) entity;
                        ThetaberMod.queueWork(2, () -> {
                            if (!_player.m_9236_().m_5776_()) {
                                _player.m_5661_(Component.m_237113_("\u00A76" + "<The Taber>" + "\u00A7f" + " " + "Shove that 'meow' into your inventory."), (false));
                            }
                        });
                    }
                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                } else if (talkID == 2) {
                    if (entity instanceof Player) {
                        Player _player = (Player) entity;
                        ThetaberMod.queueWork(2, () -> {
                            if (!_player.m_9236_().m_5776_()) {
                                _player.m_5661_(Component.m_237113_("\u00A76" + "<The Taber>" + "\u00A7f" + " " + "Meow? Those were the last words of your life."), (false));
                            }
                        });
                    }
                    // Same guarded m_6710_ call as in the Tabster group. Only talkID 2 of this
                    // group makes it.
                    if (nearestTaber instanceof Mob _entity && entity instanceof LivingEntity _ent)
                        _entity.m_6710_(_ent);
                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                } else if (talkID == 3) {
                    if (entity instanceof Player) {
                        Player _player = (Player) entity;
                        ThetaberMod.queueWork(2, () -> {
                            if (!_player.m_9236_().m_5776_()) {
                                _player.m_5661_(Component.m_237113_("\u00A76" + "<The Taber>" + "\u00A7f" + " " + "Mrrr? I mean... no, I am not purring!"), (false));
                            }
                        });
                    }
                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                }
            } else if (text.contains("I hate you") || text.contains("tabLOSER") || text.contains("idiot")) {
                talkID = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
                if (talkID == 1) {
                    if (entity instanceof Player) {
                        Player _player = (Player) entity;
                        ThetaberMod.queueWork(2, () -> {
                            if (!_player.m_9236_().m_5776_()) {
                                _player.m_5661_(Component.m_237113_("\u00A76" + "<The Taber>" + "\u00A7f" + " " + "Take your words back."), (false));
                            }
                        });
                    }
                    // talkID 1 and talkID 2 both call m_6710_ on the Taber with the speaker.
                    // talkID 3 only replies.
                    if (nearestTaber instanceof Mob _entity && entity instanceof LivingEntity _ent)
                        _entity.m_6710_(_ent);
                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                } else if (talkID == 2) {
                    if (entity instanceof Player) {
                        Player _player = (Player) entity;
                        ThetaberMod.queueWork(2, () -> {
                            if (!_player.m_9236_().m_5776_()) {
                                _player.m_5661_(Component.m_237113_("\u00A76" + "<The Taber>" + "\u00A7f" + " " + "..."), (false));
                            }
                        });
                    }
                    // Same guard as above. When nearestTaber is null or not a Mob, only the "..."
                    // reply is queued.
                    if (nearestTaber instanceof Mob _entity && entity instanceof LivingEntity _ent)
                        _entity.m_6710_(_ent);
                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                } else if (talkID == 3) {
                    if (entity instanceof Player) {
                        Player _player = (Player) entity;
                        ThetaberMod.queueWork(2, () -> {
                            if (!_player.m_9236_().m_5776_()) {
                                _player.m_5661_(Component.m_237113_("\u00A76" + "<The Taber>" + "\u00A7f" + " " + "Well, now I'm offended!"), (false));
                            }
                        });
                    }
                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                }
            }
        } else {
            // Without quest_complete, replies are fixed: no talkID draw, no cooldown write, and no
            // action on nearestTaber. The phrases must match exactly in case and punctuation, so
            // "what do i do now?" gets no answer.
            if (text.contains("What do I do now?")) {
                if (entity instanceof Player) {
                    Player _player = (Player) entity;
                    ThetaberMod.queueWork(2, () -> {
                        if (!_player.m_9236_().m_5776_()) {
                            // This prefix is "§kTaber§r §f". §k makes the name render as shifting
                            // random characters, §r resets that, and §f makes the reply white,
                            // instead of the gold "<The Taber>" used above.
                            _player.m_5661_(Component.m_237113_("\u00A7k" + "Taber" + "\u00A7r" + " " + "\u00A7f" + "Survive. Isn't that why you're here?"), (false));
                        }
                    });
                }
            } else if (text.contains("How to summon u?")) {
                if (entity instanceof Player) {
                    Player _player = (Player) entity;
                    ThetaberMod.queueWork(2, () -> {
                        if (!_player.m_9236_().m_5776_()) {
                            _player.m_5661_(Component.m_237113_("\u00A7k" + "Taber" + "\u00A7r" + " " + "\u00A7f" + "Find what's needed. You're a player - you'll figure it out."), (false));
                        }
                    });
                }
            } else if (text.contains("How to craft it?")) {
                if (entity instanceof Player) {
                    Player _player = (Player) entity;
                    ThetaberMod.queueWork(2, () -> {
                        if (!_player.m_9236_().m_5776_()) {
                            _player.m_5661_(Component.m_237113_("\u00A7k" + "Taber" + "\u00A7r" + " " + "\u00A7f" + "If I tell you, you'll stop thinking."), (false));
                        }
                    });
                }
            } else if (text.contains("idk what to do")) {
                if (entity instanceof Player) {
                    Player _player = (Player) entity;
                    ThetaberMod.queueWork(2, () -> {
                        if (!_player.m_9236_().m_5776_()) {
                            _player.m_5661_(Component.m_237113_("\u00A7k" + "Taber" + "\u00A7r" + " " + "\u00A7f" + "Pity, such a pity."), (false));
                        }
                    });
                }
            } else if (text.contains("Gimme a hint")) {
                if (entity instanceof Player) {
                    Player _player = (Player) entity;
                    ThetaberMod.queueWork(2, () -> {
                        if (!_player.m_9236_().m_5776_()) {
                            _player.m_5661_(Component.m_237113_("\u00A7k" + "Taber" + "\u00A7r" + " " + "\u00A7f" + "Don't have any notes? Then start with the basics. A chick... water... you'll figure it out."), (false));
                        }
                    });
                }
            } else if (text.contains("Where to get wool?")) {
                if (entity instanceof Player) {
                    Player _player = (Player) entity;
                    ThetaberMod.queueWork(2, () -> {
                        if (!_player.m_9236_().m_5776_()) {
                            _player.m_5661_(Component.m_237113_("\u00A7k" + "Taber" + "\u00A7r" + " " + "\u00A7f" + "Wool? Hm. I'll give it to you later, but for now... gather the rest of the items."), (false));
                        }
                    });
                }
            } else if (text.contains("Fine I give up, what do I need?")) {
                if (entity instanceof Player) {
                    Player _player = (Player) entity;
                    ThetaberMod.queueWork(2, () -> {
                        if (!_player.m_9236_().m_5776_()) {
                            // Both lines sit in one queued lambda, so they are sent in this order
                            // within the same task and under the same m_5776_ check.
                            _player.m_5661_(Component.m_237113_("\u00A7k" + "Taber" + "\u00A7r" + " " + "\u00A7f" + "An egg, iron, salmon, and cat hair. The last one - you'll get in a few days."), (false));
                            _player.m_5661_(Component.m_237113_("\u00A7k" + "Taber" + "\u00A7r" + " " + "\u00A7f" + "And you know what? Now I'm going to hold a grudge against you."), (false));
                        }
                    });
                }
            }
        }
    }

    /**
     * Collects entities of class cls from the AABB that m_165882_ builds around (x, y, z) reaching
     * range each way on each axis, sorts them by m_20275_ to that point, and returns the first. Every
     * candidate passes the filter. Returns null when the box holds none, so callers must allow for
     * a missing Taber.
     */
    private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> cls, double x, double y, double z, double range) {
        // With range 50, m_165882_ receives 100 for each axis. The filter accepts everything, and
        // sorting by m_20275_ puts the smallest key first. Equal keys keep the order m_6443_
        // returned, because sorted is stable on this ordered stream.
        return (Entity) world.m_6443_(cls, AABB.m_165882_(new Vec3(x, y, z), range * 2, range * 2, range * 2), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20275_(x, y, z))).findFirst().orElse(null);
    }
}
