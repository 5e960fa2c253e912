/*
 * Reacts to server chat by scanning the raw message for set phrases and answering the speaker with
 * a scripted line from The Taber. onChat passes the player, their level, position and message into
 * execute, which first looks up the nearest TheTaberEntity in a 50-range search box and then
 * branches on the world-wide quest_complete flag held in ThetaberModVariables.MapVariables. After
 * the quest, the first phrase group found picks a reply set and a random talkID picks one line.
 * That line is queued through ThetaberMod.queueWork, and a new random taber_chat_cooldown is
 * stored and marked for sync; a few lines also act on the nearest Taber or on the speaker. Before
 * the quest, a short list of exact, case-sensitive questions gets fixed hint lines, with no random
 * choice and no cooldown change.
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
     * Entry point for each server chat message: it passes the speaker, their m_9236_ level, their
     * three coordinates and the chat text to execute, so every reply is worked out from where the
     * player stood when they spoke.
     */
    @SubscribeEvent
    public static void onChat(ServerChatEvent event) {
        // The event object itself fills the @Nullable Event slot of the private overload.
        // getRawText supplies the plain message string, and that string is what all the contains
        // checks below test.
        execute(event, event.getPlayer().m_9236_(), event.getPlayer().m_20185_(), event.getPlayer().m_20186_(), event.getPlayer().m_20189_(), event.getPlayer(), event.getRawText());
    }

    /**
     * Overload for callers that have no chat event: it forwards with a null event. Any caller can
     * get the same replies and side effects by passing a world, a position, a speaker and a
     * message string.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String text) {
        execute(null, world, x, y, z, entity, text);
    }

    /**
     * Shared body for both overloads. The branch taken depends only on the message text, the quest
     * flag and one random draw. Output goes through queued chat tasks and map-variable writes, and
     * in a few lines through effects, particles or a sound.
     */
    private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, String text) {
        // A null speaker or null message skips everything, including the Taber search and any
        // cooldown write, so neither overload needs to check its arguments first.
        if (entity != null && text != null) {
            // Holds the random line index for whichever reply set runs, and stays 0.0 when no set
            // draws. It is a double, but it is filled from an int cast, so the comparisons against
            // exact whole values such as 1.0 match without rounding trouble.
            double talkID = 0.0;
            Entity nearestTaber = null;
            // The search runs before any branching, even for messages that get no reply. With 50
            // as the range, the helper passes 100 for each box size argument around the speaker's
            // point. The result may be null, and each later use guards it with an instanceof or a
            // null check.
            nearestTaber = findEntityInWorldRange(world, TheTaberEntity.class, x, y, z, 50.0);
            // The flag is read from the world's MapVariables on each call, so a change made
            // elsewhere applies from the next chat message. True selects the bantering reply sets
            // below; false falls through to the fixed pre-quest hints near the end.
            if (ThetaberModVariables.MapVariables.get(world).quest_complete) {
                // Each nested level below tests a pair of phrases as !a && !b, so the else of that
                // level runs when either phrase appears. The levels are tried in this order:
                // greeting, farewell, first name, second name, help, love, asking for something
                // nice, then the question and insult tests. The first matching level wins. For
                // example, "привет, Табер" hits the greeting pair here and never reaches the name
                // check two levels down.
                if (!text.contains("привет") && !text.contains("здарова")) {
                    // Farewell pair. It is reached only when neither greeting phrase appears, and
                    // its else block picks from the three farewell lines.
                    if (!text.contains("пока") && !text.contains("прощай")) {
                        // contains is case-sensitive, so both a capitalised and a lower-case
                        // spelling are tested. A spelling in all capitals matches neither and
                        // falls through to the later checks.
                        if (!text.contains("Табер") && !text.contains("табер")) {
                            // The second name form is checked only after the first, so a message
                            // holding both spellings is answered by the first-name set.
                            if (!text.contains("Табстер") && !text.contains("табстер")) {
                                // Help pair. Its else block only talks back and does not touch the
                                // nearest Taber or the speaker.
                                if (!text.contains("помоги мне") && !text.contains("спаси меня")) {
                                    // The two love phrases are tested separately because "я тебя
                                    // люблю" does not contain "люблю тебя" as a substring, so a
                                    // single check would miss one of the two word orders.
                                    if (!text.contains("я тебя люблю") && !text.contains("люблю тебя")) {
                                        // Request for something nice. Its else block has four
                                        // possible lines and is the only block that applies an
                                        // effect to the speaker.
                                        if (!text.contains("скажи что-нибудь приятное") && !text.contains("сделай что-нибудь приятное")) {
                                            // From here the chain changes from negated pairs to
                                            // positive checks. The question mark is part of the
                                            // phrase, so the same words without it do not match. A
                                            // message that reaches this point and matches none of
                                            // the question, leave, meow or insult phrases gets no
                                            // reply and leaves the cooldown as it was.
                                            if (text.contains("кто ты?")) {
                                                // Draws the line index with bounds 1 and 3 from a
                                                // RandomSource obtained through
                                                // RandomSource.m_216327_() for this draw. The three
                                                // branches below handle 1.0, 2.0 and 3.0, each with
                                                // one fixed line.
                                                talkID = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
                                                if (talkID == 1.0) {
                                                    if (entity instanceof Player _player) {
                                                        // The reply is built as a lambda and handed to
                                                        // ThetaberMod.queueWork along with 2, so the message
                                                        // is sent when that task runs rather than inline.
                                                        // _player is captured from the pattern match, and
                                                        // the m_5776_ test on its level is evaluated when
                                                        // the task runs.
                                                        ThetaberMod.queueWork(2, () -> {
                                                            if (!_player.m_9236_().m_5776_()) {
                                                                // §6 colours the speaker tag gold and §f switches
                                                                // the rest of the line to white. Every post-quest
                                                                // reply uses this same prefix.
                                                                _player.m_5661_(Component.m_237113_("§6<The Taber>§f Скажем так: я тот, кто предпочёл бегать за тобой, вместо того чтобы стоять в полной тишине среди NPC."), false);
                                                            }
                                                        });
                                                    }

                                                    // Every post-quest reply path ends with the same two
                                                    // steps. First, a new taber_chat_cooldown drawn with
                                                    // bounds 2400 and 6000 replaces whatever was stored.
                                                    // Then markSyncDirty flags the map data, after the
                                                    // new value is already written.
                                                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = (double) Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                                                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                                                } else if (talkID == 2.0) {
                                                    if (entity instanceof Player _player) {
                                                        ThetaberMod.queueWork(2, () -> {
                                                            if (!_player.m_9236_().m_5776_()) {
                                                                _player.m_5661_(Component.m_237113_("§6<The Taber>§f Я тот, кто знает, где ты прячешь алмазы."), false);
                                                            }
                                                        });
                                                    }

                                                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = (double) Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                                                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                                                } else if (talkID == 3.0) {
                                                    if (entity instanceof Player _player) {
                                                        ThetaberMod.queueWork(2, () -> {
                                                            if (!_player.m_9236_().m_5776_()) {
                                                                _player.m_5661_(Component.m_237113_("§6<The Taber>§f Самое милое и доброе создание на свете."), false);
                                                            }
                                                        });
                                                    }

                                                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = (double) Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                                                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                                                }
                                            } else if (text.contains("что ты такое?")) {
                                                talkID = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
                                                // The three lines of this set only reply. None of
                                                // them acts on the Taber, unlike some lines in the
                                                // later meow and insult sets.
                                                if (talkID == 1.0) {
                                                    if (entity instanceof Player _player) {
                                                        ThetaberMod.queueWork(2, () -> {
                                                            if (!_player.m_9236_().m_5776_()) {
                                                                _player.m_5661_(Component.m_237113_("§6<The Taber>§f ЧТО я?! Я - произведение искусства, между прочим! А ты... не буду договаривать."), false);
                                                            }
                                                        });
                                                    }

                                                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = (double) Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                                                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                                                } else if (talkID == 2.0) {
                                                    if (entity instanceof Player _player) {
                                                        ThetaberMod.queueWork(2, () -> {
                                                            if (!_player.m_9236_().m_5776_()) {
                                                                _player.m_5661_(Component.m_237113_("§6<The Taber>§f Если бы я всё ещё был Твич-стримером, я бы давно тебя забанил. Но теперь я... вот это."), false);
                                                            }
                                                        });
                                                    }

                                                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = (double) Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                                                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                                                } else if (talkID == 3.0) {
                                                    if (entity instanceof Player _player) {
                                                        ThetaberMod.queueWork(2, () -> {
                                                            if (!_player.m_9236_().m_5776_()) {
                                                                _player.m_5661_(Component.m_237113_("§6<The Taber>§f ...Точно не фурри."), false);
                                                            }
                                                        });
                                                    }

                                                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = (double) Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                                                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                                                }
                                            } else if (!text.contains("уйди") && !text.contains("отстань от меня")) {
                                                // Meow set. Only its second line also hands the
                                                // speaker to the nearest Taber's m_6710_; the other
                                                // two only reply.
                                                if (text.contains("мяу")) {
                                                    talkID = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
                                                    if (talkID == 1.0) {
                                                        if (entity instanceof Player _player) {
                                                            ThetaberMod.queueWork(2, () -> {
                                                                if (!_player.m_9236_().m_5776_()) {
                                                                    _player.m_5661_(Component.m_237113_("§6<The Taber>§f Мяу себе в инвентарь засунь."), false);
                                                                }
                                                            });
                                                        }

                                                        ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = (double) Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                                                        ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                                                    } else if (talkID == 2.0) {
                                                        if (entity instanceof Player _player) {
                                                            ThetaberMod.queueWork(2, () -> {
                                                                if (!_player.m_9236_().m_5776_()) {
                                                                    _player.m_5661_(Component.m_237113_("§6<The Taber>§f Мяу? Это было последнее, что ты сказал в своей жизни."), false);
                                                                }
                                                            });
                                                        }

                                                        // This step needs a Taber in range that is a Mob and
                                                        // a speaker that is a LivingEntity. If no Taber was
                                                        // found, nearestTaber is null and the instanceof
                                                        // fails, so only the chat line and the cooldown
                                                        // reset happen.
                                                        if (nearestTaber instanceof Mob _entity && entity instanceof LivingEntity _ent) {
                                                            _entity.m_6710_(_ent);
                                                        }

                                                        ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = (double) Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                                                        ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                                                    } else if (talkID == 3.0) {
                                                        if (entity instanceof Player _player) {
                                                            ThetaberMod.queueWork(2, () -> {
                                                                if (!_player.m_9236_().m_5776_()) {
                                                                    _player.m_5661_(Component.m_237113_("§6<The Taber>§f Мррр? То есть... нет, я не мурлычу!"), false);
                                                                }
                                                            });
                                                        }

                                                        ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = (double) Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                                                        ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                                                    }
                                                } else if (text.contains("табЛУЗЕР") || text.contains("я тебя ненавижу") || text.contains("дурак")) {
                                                    talkID = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
                                                    if (talkID == 1.0) {
                                                        if (entity instanceof Player _player) {
                                                            ThetaberMod.queueWork(2, () -> {
                                                                if (!_player.m_9236_().m_5776_()) {
                                                                    _player.m_5661_(Component.m_237113_("§6<The Taber>§f Забери свои слова назад."), false);
                                                                }
                                                            });
                                                        }

                                                        // For talkID 1 and 2 of the insult set, the speaker
                                                        // is passed to the nearest Taber's m_6710_; talkID 3
                                                        // only replies.
                                                        if (nearestTaber instanceof Mob _entity && entity instanceof LivingEntity _ent) {
                                                            _entity.m_6710_(_ent);
                                                        }

                                                        ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = (double) Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                                                        ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                                                    } else if (talkID == 2.0) {
                                                        if (entity instanceof Player _player) {
                                                            ThetaberMod.queueWork(2, () -> {
                                                                if (!_player.m_9236_().m_5776_()) {
                                                                    _player.m_5661_(Component.m_237113_("§6<The Taber>§f ..."), false);
                                                                }
                                                            });
                                                        }

                                                        // Same guard as in the branch above. Each branch
                                                        // repeats the full instanceof test, so each branch
                                                        // can be changed on its own.
                                                        if (nearestTaber instanceof Mob _entity && entity instanceof LivingEntity _ent) {
                                                            _entity.m_6710_(_ent);
                                                        }

                                                        ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = (double) Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                                                        ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                                                    } else if (talkID == 3.0) {
                                                        if (entity instanceof Player _player) {
                                                            ThetaberMod.queueWork(2, () -> {
                                                                if (!_player.m_9236_().m_5776_()) {
                                                                    _player.m_5661_(Component.m_237113_("§6<The Taber>§f Тогда я обиделся!"), false);
                                                                }
                                                            });
                                                        }

                                                        ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = (double) Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                                                        ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                                                    }
                                                }
                                            } else {
                                                // Leave set. Bounds 1 and 4 feed four branches here,
                                                // where most other sets use three.
                                                talkID = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
                                                // Indexes 1 through 3 only reply; 4 also applies an
                                                // effect to the nearest Taber.
                                                if (talkID == 1.0) {
                                                    if (entity instanceof Player _player) {
                                                        ThetaberMod.queueWork(2, () -> {
                                                            if (!_player.m_9236_().m_5776_()) {
                                                                _player.m_5661_(Component.m_237113_("§6<The Taber>§f Нет <3"), false);
                                                            }
                                                        });
                                                    }

                                                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = (double) Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                                                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                                                } else if (talkID == 2.0) {
                                                    if (entity instanceof Player _player) {
                                                        ThetaberMod.queueWork(2, () -> {
                                                            if (!_player.m_9236_().m_5776_()) {
                                                                _player.m_5661_(Component.m_237113_("§6<The Taber>§f Ой, какие мы капризные сегодня."), false);
                                                            }
                                                        });
                                                    }

                                                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = (double) Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                                                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                                                } else if (talkID == 3.0) {
                                                    if (entity instanceof Player _player) {
                                                        ThetaberMod.queueWork(2, () -> {
                                                            if (!_player.m_9236_().m_5776_()) {
                                                                _player.m_5661_(Component.m_237113_("§6<The Taber>§f Отстать? Сам отстань."), false);
                                                            }
                                                        });
                                                    }

                                                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = (double) Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                                                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                                                } else if (talkID == 4.0) {
                                                    if (entity instanceof Player _player) {
                                                        ThetaberMod.queueWork(2, () -> {
                                                            if (!_player.m_9236_().m_5776_()) {
                                                                _player.m_5661_(Component.m_237113_("§6<The Taber>§f ...Ладно."), false);
                                                            }
                                                        });
                                                    }

                                                    // For this line the nearest Taber, not the speaker,
                                                    // gets the effect. The m_5776_ test on the Taber's
                                                    // own level must be false for the call to run, and a
                                                    // missing Taber skips it.
                                                    if (nearestTaber instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                                                        // MobEffectInstance takes the effect, a duration of
                                                        // 60 ticks (three seconds at twenty ticks per
                                                        // second), amplifier 1 (level II), and false for
                                                        // both the ambient and the visible-particles flags.
                                                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 60, 1, false, false));
                                                    }

                                                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = (double) Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                                                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                                                }
                                            }
                                        } else {
                                            // Set for requests for something nice, with four
                                            // lines. talkID 1 gives the speaker an effect, 4 adds
                                            // particles at the Taber and a purr sound at the
                                            // speaker, and 2 and 3 only reply.
                                            talkID = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
                                            if (talkID == 1.0) {
                                                if (entity instanceof Player _player) {
                                                    ThetaberMod.queueWork(2, () -> {
                                                        if (!_player.m_9236_().m_5776_()) {
                                                            _player.m_5661_(Component.m_237113_("§6<The Taber>§f Сойдет?"), false);
                                                        }
                                                    });
                                                }

                                                // Unlike the other effect call, this one targets the
                                                // speaker, with amplifier 2 (level III) for 60 ticks
                                                // and both flags false. A speaker that is not a
                                                // LivingEntity skips it but still gets the reply.
                                                if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                                                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, 2, false, false));
                                                }

                                                ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = (double) Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                                                ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                                            } else if (talkID == 2.0) {
                                                if (entity instanceof Player _player) {
                                                    ThetaberMod.queueWork(2, () -> {
                                                        if (!_player.m_9236_().m_5776_()) {
                                                            _player.m_5661_(Component.m_237113_("§6<The Taber>§f Все зависит от твоего поведения."), false);
                                                        }
                                                    });
                                                }

                                                ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = (double) Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                                                ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                                            } else if (talkID == 3.0) {
                                                if (entity instanceof Player _player) {
                                                    ThetaberMod.queueWork(2, () -> {
                                                        if (!_player.m_9236_().m_5776_()) {
                                                            _player.m_5661_(Component.m_237113_("§6<The Taber>§f Сначала ты."), false);
                                                        }
                                                    });
                                                }

                                                ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = (double) Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                                                ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                                            } else if (talkID == 4.0) {
                                                if (entity instanceof Player _player) {
                                                    ThetaberMod.queueWork(2, () -> {
                                                        if (!_player.m_9236_().m_5776_()) {
                                                            _player.m_5661_(Component.m_237113_("§6<The Taber>§f Не хочу."), false);
                                                        }
                                                    });
                                                }

                                                {
                                                    // Copies nearestTaber into a block-scoped local. The
                                                    // particle call below needs both a ServerLevel and a
                                                    // found Taber, and it passes the Taber's three
                                                    // coordinates followed by 5, 3.0, 3.0, 3.0 and 1.0.
                                                    Entity _ent = nearestTaber;
                                                    // No Taber may be in range
                                                    if (world instanceof ServerLevel _level && _ent != null)
                                                        _level.m_8767_(ParticleTypes.f_123750_, _ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_(), 5, 3.0, 3.0, 3.0, 1.0);
                                                }
                                                // The sound plays at the speaker's x, y and z, not
                                                // at the Taber. The level is split on m_5776_: one
                                                // side calls m_5594_ with a null first argument and
                                                // a block position from BlockPos.m_274561_, and the
                                                // other calls m_7785_ with the raw coordinates and a
                                                // trailing false.
                                                if (world instanceof Level _level) {
                                                    if (!_level.m_5776_()) {
                                                        // The sound is looked up by the ResourceLocation
                                                        // "entity.cat.purr". That string has no namespace,
                                                        // so the one-argument constructor uses the minecraft
                                                        // namespace. The registry result is cast to
                                                        // SoundEvent, and SoundSource.HOSTILE, volume 0.9
                                                        // and pitch 1.0 are the same in both calls.
                                                        _level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cat.purr")), SoundSource.HOSTILE, 0.9F, 1.0F);
                                                    } else {
                                                        _level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cat.purr")), SoundSource.HOSTILE, 0.9F, 1.0F, false);
                                                    }
                                                }

                                                ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = (double) Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                                                ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                                            }
                                        }
                                    } else {
                                        // Love set: three lines that only reply, with no effect on
                                        // the Taber or the speaker.
                                        talkID = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
                                        if (talkID == 1.0) {
                                            if (entity instanceof Player _player) {
                                                ThetaberMod.queueWork(2, () -> {
                                                    if (!_player.m_9236_().m_5776_()) {
                                                        _player.m_5661_(Component.m_237113_("§6<The Taber>§f ...Это неловко. Замолчи."), false);
                                                    }
                                                });
                                            }

                                            ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = (double) Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                                            ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                                        } else if (talkID == 2.0) {
                                            if (entity instanceof Player _player) {
                                                ThetaberMod.queueWork(2, () -> {
                                                    if (!_player.m_9236_().m_5776_()) {
                                                        _player.m_5661_(Component.m_237113_("§6<The Taber>§f У тебя ужасный юмор."), false);
                                                    }
                                                });
                                            }

                                            ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = (double) Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                                            ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                                        } else if (talkID == 3.0) {
                                            if (entity instanceof Player _player) {
                                                ThetaberMod.queueWork(2, () -> {
                                                    if (!_player.m_9236_().m_5776_()) {
                                                        _player.m_5661_(Component.m_237113_("§6<The Taber>§f ..."), false);
                                                    }
                                                });
                                            }

                                            ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = (double) Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                                            ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                                        }
                                    }
                                } else {
                                    // Help set: each of its three lines only replies and resets
                                    // the cooldown.
                                    talkID = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
                                    if (talkID == 1.0) {
                                        if (entity instanceof Player _player) {
                                            ThetaberMod.queueWork(2, () -> {
                                                if (!_player.m_9236_().m_5776_()) {
                                                    _player.m_5661_(Component.m_237113_("§6<The Taber>§f Сам разбирайся."), false);
                                                }
                                            });
                                        }

                                        ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = (double) Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                                        ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                                    } else if (talkID == 2.0) {
                                        if (entity instanceof Player _player) {
                                            ThetaberMod.queueWork(2, () -> {
                                                if (!_player.m_9236_().m_5776_()) {
                                                    _player.m_5661_(Component.m_237113_("§6<The Taber>§f Ммм... Не-а."), false);
                                                }
                                            });
                                        }

                                        ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = (double) Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                                        ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                                    } else if (talkID == 3.0) {
                                        if (entity instanceof Player _player) {
                                            ThetaberMod.queueWork(2, () -> {
                                                if (!_player.m_9236_().m_5776_()) {
                                                    _player.m_5661_(Component.m_237113_("§6<The Taber>§f Я не твой телохранитель."), false);
                                                }
                                            });
                                        }

                                        ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = (double) Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                                        ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                                    }
                                }
                            } else {
                                // Second-name set. talkID 2 also passes the speaker to the nearest
                                // Taber's m_6710_, behind the same Mob and LivingEntity guards
                                // used in the meow and insult sets.
                                talkID = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
                                if (talkID == 1.0) {
                                    if (entity instanceof Player _player) {
                                        ThetaberMod.queueWork(2, () -> {
                                            if (!_player.m_9236_().m_5776_()) {
                                                _player.m_5661_(Component.m_237113_("§6<The Taber>§f Только не это имя. Серьёзно."), false);
                                            }
                                        });
                                    }

                                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = (double) Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                                } else if (talkID == 2.0) {
                                    if (entity instanceof Player _player) {
                                        ThetaberMod.queueWork(2, () -> {
                                            if (!_player.m_9236_().m_5776_()) {
                                                _player.m_5661_(Component.m_237113_("§6<The Taber>§f Тебе нельзя так меня называть."), false);
                                            }
                                        });
                                    }

                                    // A found Taber that is not a Mob, or a speaker that is not a
                                    // LivingEntity, skips this step; the reply and the cooldown
                                    // still happen.
                                    if (nearestTaber instanceof Mob _entity && entity instanceof LivingEntity _ent) {
                                        _entity.m_6710_(_ent);
                                    }

                                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = (double) Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                                } else if (talkID == 3.0) {
                                    if (entity instanceof Player _player) {
                                        ThetaberMod.queueWork(2, () -> {
                                            if (!_player.m_9236_().m_5776_()) {
                                                _player.m_5661_(Component.m_237113_("§6<The Taber>§f Еще одно слово, и я тебя грохну."), false);
                                            }
                                        });
                                    }

                                    ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = (double) Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                                    ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                                }
                            }
                        } else {
                            // First-name set. The draw and the name lookup both happen before any
                            // branch, so the name is ready whichever line is chosen.
                            talkID = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
                            // The name is read once, outside the lambda, so the queued task
                            // captures a fixed String. A lambda can only capture effectively final
                            // locals, and reading it here fixes the name at chat time. Example: a
                            // speaker whose m_5446_ string is Builder gets "§6<The Taber>§f
                            // Builder." for talkID 1.
                            String playerName = entity.m_5446_().getString();
                            if (talkID == 1.0) {
                                if (entity instanceof Player _player) {
                                    ThetaberMod.queueWork(2, () -> {
                                        if (!_player.m_9236_().m_5776_()) {
                                            // The concatenation gives the prefix, the name and a
                                            // full stop, with no other text.
                                            _player.m_5661_(Component.m_237113_("§6<The Taber>§f " + playerName + "."), false);
                                        }
                                    });
                                }

                                ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = (double) Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                                ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                            } else if (talkID == 2.0) {
                                if (entity instanceof Player _player) {
                                    ThetaberMod.queueWork(2, () -> {
                                        if (!_player.m_9236_().m_5776_()) {
                                            _player.m_5661_(Component.m_237113_("§6<The Taber>§f Че надо?"), false);
                                        }
                                    });
                                }

                                ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = (double) Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                                ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                            } else if (talkID == 3.0) {
                                if (entity instanceof Player _player) {
                                    ThetaberMod.queueWork(2, () -> {
                                        if (!_player.m_9236_().m_5776_()) {
                                            _player.m_5661_(Component.m_237113_("§6<The Taber>§f С чего вдруг так официально?"), false);
                                        }
                                    });
                                }

                                ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = (double) Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                                ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                            }
                        }
                    } else {
                        // Farewell set: three lines that only reply; the cooldown reset is the
                        // only state change.
                        talkID = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
                        if (talkID == 1.0) {
                            if (entity instanceof Player _player) {
                                ThetaberMod.queueWork(2, () -> {
                                    if (!_player.m_9236_().m_5776_()) {
                                        _player.m_5661_(Component.m_237113_("§6<The Taber>§f Уже уходишь? Хорошо."), false);
                                    }
                                });
                            }

                            ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = (double) Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                            ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                        } else if (talkID == 2.0) {
                            if (entity instanceof Player _player) {
                                ThetaberMod.queueWork(2, () -> {
                                    if (!_player.m_9236_().m_5776_()) {
                                        _player.m_5661_(Component.m_237113_("§6<The Taber>§f Без рыбы не возвращайся."), false);
                                    }
                                });
                            }

                            ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = (double) Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                            ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                        } else if (talkID == 3.0) {
                            if (entity instanceof Player _player) {
                                ThetaberMod.queueWork(2, () -> {
                                    if (!_player.m_9236_().m_5776_()) {
                                        _player.m_5661_(Component.m_237113_("§6<The Taber>§f В смысле?! Я с тобой."), false);
                                    }
                                });
                            }

                            ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = (double) Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                            ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                        }
                    }
                } else {
                    // Greeting set. The greeting pair is the outermost test, so any message
                    // containing either greeting phrase lands here, whatever else it contains.
                    talkID = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
                    if (talkID == 1.0) {
                        if (entity instanceof Player _player) {
                            ThetaberMod.queueWork(2, () -> {
                                if (!_player.m_9236_().m_5776_()) {
                                    _player.m_5661_(Component.m_237113_("§6<The Taber>§f Что?"), false);
                                }
                            });
                        }

                        ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = (double) Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                        ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                    } else if (talkID == 2.0) {
                        if (entity instanceof Player _player) {
                            ThetaberMod.queueWork(2, () -> {
                                if (!_player.m_9236_().m_5776_()) {
                                    _player.m_5661_(Component.m_237113_("§6<The Taber>§f Привет?"), false);
                                }
                            });
                        }

                        ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = (double) Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                        ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                    } else if (talkID == 3.0) {
                        if (entity instanceof Player _player) {
                            ThetaberMod.queueWork(2, () -> {
                                if (!_player.m_9236_().m_5776_()) {
                                    _player.m_5661_(Component.m_237113_("§6<The Taber>§f Ого, ты разговаривать умеешь?"), false);
                                }
                            });
                        }

                        ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = (double) Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
                        ThetaberModVariables.MapVariables.get(world).markSyncDirty();
                    }
                }
            } else if (text.contains("Что мне делать?")) {
                if (entity instanceof Player _player) {
                    ThetaberMod.queueWork(2, () -> {
                        if (!_player.m_9236_().m_5776_()) {
                            // Pre-quest lines use a different prefix: the name is styled with §k,
                            // §r resets the styling, and §f makes the text white. This tag
                            // therefore reads differently from the gold post-quest tag.
                            _player.m_5661_(Component.m_237113_("§kTaber§r §fВыживать. Разве ты здесь не за этим?"), false);
                        }
                    });
                }
            } else if (text.contains("Как тебя призвать?")) {
                // Exact question with its question mark; a reworded form gets no reply.
                if (entity instanceof Player _player) {
                    ThetaberMod.queueWork(2, () -> {
                        if (!_player.m_9236_().m_5776_()) {
                            _player.m_5661_(Component.m_237113_("§kTaber§r §fНайди то, что нужно. Ты же игрок - разберёшься."), false);
                        }
                    });
                }
            } else if (text.contains("Что нужно для крафта?")) {
                // Like the other hint branches, this one queues one line and makes no further
                // changes.
                if (entity instanceof Player _player) {
                    ThetaberMod.queueWork(2, () -> {
                        if (!_player.m_9236_().m_5776_()) {
                            _player.m_5661_(Component.m_237113_("§kTaber§r §fЕсли скажу ты перестанешь думать."), false);
                        }
                    });
                }
            } else if (text.contains("Я не понимаю")) {
                // This phrase has no punctuation, so it also matches when it sits inside a longer
                // message, such as one that continues after these words.
                if (entity instanceof Player _player) {
                    ThetaberMod.queueWork(2, () -> {
                        if (!_player.m_9236_().m_5776_()) {
                            _player.m_5661_(Component.m_237113_("§kTaber§r §fЖаль, очень жаль."), false);
                        }
                    });
                }
            } else if (text.contains("Помоги пж")) {
                // Matched with its exact spacing and short form. The hint branches have the same
                // queued shape as the post-quest replies but no follow-up steps.
                if (entity instanceof Player _player) {
                    ThetaberMod.queueWork(2, () -> {
                        if (!_player.m_9236_().m_5776_()) {
                            _player.m_5661_(Component.m_237113_("§kTaber§r §fЗаписок у тебя нет? Тогда начни с самого простого. Птенец… вода… разберёшься."), false);
                        }
                    });
                }
            } else if (text.contains("Где взять шерсть?")) {
                // Exact question; the earlier hint phrases are checked first, so a message holding
                // one of them gets that earlier hint instead.
                if (entity instanceof Player _player) {
                    ThetaberMod.queueWork(2, () -> {
                        if (!_player.m_9236_().m_5776_()) {
                            _player.m_5661_(Component.m_237113_("§kTaber§r §fШерсть? Хм. Я дам ее позже, а пока... собери оставшиеся предметы."), false);
                        }
                    });
                }
            } else if (text.contains("Ладно я сдаюсь, что нужно искать?")) {
                // Longest trigger and checked last, so a message that also contains an earlier
                // hint phrase is answered by that earlier phrase.
                if (entity instanceof Player _player) {
                    ThetaberMod.queueWork(2, () -> {
                        if (!_player.m_9236_().m_5776_()) {
                            // Both messages go out from the same run of the queued task and in
                            // this order, the list line first and the grudge line second.
                            _player.m_5661_(Component.m_237113_("§kTaber§r §fЯйцо, железо, лосося и кошачью шерсть. Последнее - получишь через несколько дней."), false);
                            _player.m_5661_(Component.m_237113_("§kTaber§r §fИ знаешь что? Теперь я буду держать на тебя обиду."), false);
                        }
                    });
                }
            }
        }
    }

    // Nearest entity of the given class within range of the point, or null
    private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
        // A box is built with AABB.m_165882_ from the point as a Vec3, with range * 2 for each of
        // its three size arguments (100 for the 50 used in execute). The e -> true filter keeps
        // every entity of the class. The stream sorts by m_20275_ measured from the point, and
        // findFirst takes the smallest, while orElse(null) covers an empty result. On an ordered
        // stream, sorted is stable, so ties keep the list order.
        return world.m_6443_(clazz, AABB.m_165882_(new Vec3(x, y, z), range * 2, range * 2, range * 2), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20275_(x, y, z))).findFirst().orElse(null);
    }
}
