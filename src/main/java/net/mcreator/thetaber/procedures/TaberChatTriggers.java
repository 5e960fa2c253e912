/*
 * Turns server chat into replies from the Taber character, with each reply and its side effects
 * chosen by keywords in the message and by a shared respect score. onChat hands every chat event
 * to execute, which reads quest_complete and taber_respect from ThetaberModVariables.MapVariables
 * for the speaker's world. Before the quest is complete, only fixed hint lines are answered. After
 * it, each keyword group the text contains picks one of three lines for the current respect band
 * through handleTrigger. handleTrigger sends that line, applies its paired respect change, rolls a
 * new chat cooldown and marks the variables dirty, then returns the chosen index so execute can
 * add extras such as making the nearest Taber entity target the speaker, applying an effect or
 * playing a cat sound.
 */
package net.mcreator.thetaber.procedures;

import java.util.Comparator;

import net.mcreator.thetaber.ThetaberMod;
import net.mcreator.thetaber.entity.TheTaberEntity;
import net.mcreator.thetaber.network.ThetaberModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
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
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "thetaber")
public class TaberChatTriggers {

    /**
     * Receives every chat message on the server and forwards the speaker's level, position and raw
     * typed text. The position is used both as the centre of the Taber search and as the place
     * where sounds are played.
     */
    @SubscribeEvent
    public static void onChat(ServerChatEvent event) {
        execute(event.getPlayer().m_9236_(), event.getPlayer().m_20185_(), event.getPlayer().m_20186_(), event.getPlayer().m_20189_(), event.getPlayer(), event.getRawText());
    }

    /**
     * Entry point for one chat message. world supplies the map variables, x/y/z is the search
     * centre, entity is the speaker, and text is matched by case-sensitive substring. The respect
     * band is computed once before any matching. If a message hits several keyword groups, every
     * reply comes from the starting band, even when an earlier reply has already moved respect
     * across a boundary.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String text) {
        // A null speaker or text produces no reply and no change to respect.
        if (entity == null || text == null) return;
        // Until quest_complete is set in the map variables, only the hint questions are answered,
        // with fixed §k lines. Before that, chat leaves respect and cooldown untouched.
        if (!((ThetaberModVariables.MapVariables.get(world).quest_complete))) {
            // An else-if chain, so only the first question found in the text is answered. Each
            // question must appear with this exact casing and punctuation, because contains does
            // no normalisation.
            if (text.contains("Что мне делать?")) {
                if (entity instanceof Player _player) {
                    // The reply goes through ThetaberMod.queueWork with the argument 2 instead of
                    // being sent inline. The isClientSide check inside the task keeps the message
                    // on the server side.
                    ThetaberMod.queueWork(2, () -> {
                        if (!_player.m_9236_().m_5776_()) {
                            _player.m_5661_(Component.m_237113_("§kTaber§r §fВыживать. Разве ты здесь не за этим?"), false);
                        }
                    });
                }
            } else if (text.contains("Как тебя призвать?")) {
                if (entity instanceof Player _player) {
                    ThetaberMod.queueWork(2, () -> {
                        if (!_player.m_9236_().m_5776_()) {
                            _player.m_5661_(Component.m_237113_("§kTaber§r §fНайди то, что нужно. Ты же игрок - разберёшься."), false);
                        }
                    });
                }
            } else if (text.contains("Что нужно для крафта?")) {
                if (entity instanceof Player _player) {
                    ThetaberMod.queueWork(2, () -> {
                        if (!_player.m_9236_().m_5776_()) {
                            _player.m_5661_(Component.m_237113_("§kTaber§r §fЕсли скажу ты перестанешь думать."), false);
                        }
                    });
                }
            } else if (text.contains("Я не понимаю")) {
                if (entity instanceof Player _player) {
                    ThetaberMod.queueWork(2, () -> {
                        if (!_player.m_9236_().m_5776_()) {
                            _player.m_5661_(Component.m_237113_("§kTaber§r §fЖаль, очень жаль."), false);
                        }
                    });
                }
            } else if (text.contains("Помоги пж")) {
                if (entity instanceof Player _player) {
                    ThetaberMod.queueWork(2, () -> {
                        if (!_player.m_9236_().m_5776_()) {
                            _player.m_5661_(Component.m_237113_("§kTaber§r §fЗаписок у тебя нет? Тогда начни с самого простого. Птенец… вода… разберёшься."), false);
                        }
                    });
                }
            } else if (text.contains("Где взять шерсть?")) {
                if (entity instanceof Player _player) {
                    ThetaberMod.queueWork(2, () -> {
                        if (!_player.m_9236_().m_5776_()) {
                            _player.m_5661_(Component.m_237113_("§kTaber§r §fШерсть? Хм. Я дам ее позже, а пока... собери оставшиеся предметы."), false);
                        }
                    });
                }
            } else if (text.contains("Ладно я сдаюсь, что нужно искать?")) {
                if (entity instanceof Player _player) {
                    ThetaberMod.queueWork(2, () -> {
                        if (!_player.m_9236_().m_5776_()) {
                            // Both lines are sent by the same queued task, so they always arrive
                            // together and in this order.
                            _player.m_5661_(Component.m_237113_("§kTaber§r §fЯйцо, железо, лосося и кошачью шерсть. Последнее - получишь через несколько дней."), false);
                            _player.m_5661_(Component.m_237113_("§kTaber§r §fИ знаешь что? Теперь я буду держать на тебя обиду."), false);
                        }
                    });
                }
            }
            // Returning here keeps the hint phase away from everything below, so no respect,
            // cooldown or Taber behaviour is touched until quest_complete is true.
            return;
        }

        // Respect is read once. Changes that handleTrigger makes while this message is processed
        // do not change the band picked for later groups of the same message.
        double respect = ((ThetaberModVariables.MapVariables.get(world).taber_respect));
        // The band is an index from 0 to 4. The Russian headings below label these same bands from
        // -1 to 3, one lower than the value tested.
        int level = getLevel(respect);
        // Finds the nearest TheTaberEntity inside a 128-block cube centred on the speaker, or null
        // if there is none. It is looked up once for the whole message and only used by the
        // branches that set or clear its target.
        Entity nearestTaber = findEntityInWorldRange(world, TheTaberEntity.class, x, y, z, 64D);

        // The keyword groups are independent if blocks, not else-if. For example, "привет табер"
        // fires both this group and the name group, which sends two replies, applies two respect
        // changes and rolls the cooldown twice, with the last roll kept.
        if (text.contains("привет") || text.contains("здарова")) {
//            Уровень -1 (Возненавидел, <= 0)
            if (level == 0) {
                String[] phrases = {
                        "...",
                        "Чего тебе.",
                        "Не разговаривай со мной."
                };
                // respects[i] is the change applied when phrases[i] is chosen. Both arrays need at
                // least three entries, because handleTrigger picks an index from 0 to 2.
                int[] respects = {-1, 0, -2};
                handleTrigger(world, entity, phrases, respects);
            }
//            Уровень 0 (Нейтральное, > 0 и <= 50)
            if (level == 1) {
                String[] phrases = {
                        "Что?",
                        "Привет?",
                        "Ого, ты разговаривать умеешь?"
                };
                int[] respects = {0, 1, 1};
                handleTrigger(world, entity, phrases, respects);
            }
//            Уровень 1 (Уважает немного, > 50 и <= 149)
            if (level == 2) {
                String[] phrases = {
                        "А, это ты.",
                        "Снова ты. Хм.",
                        "Что-то хотел?"
                };
                int[] respects = {1, -1, 1};
                handleTrigger(world, entity, phrases, respects);
            }
//            Уровень 2 (Уважает обычно, > 149 и <= 299)
            if (level == 3) {
                String[] phrases = {
                        "Ну надо же, живой нашелся!",
                        "Наконец-то, а то скучно было.",
                        "Вассап ма френд."
                };
                int[] respects = {2, 1, 1};
                handleTrigger(world, entity, phrases, respects);
            }
//            Уровень 3 (Идеально, > 299)
            if (level == 4) {
                String[] phrases = {
                        "...Привет.",
                        "А, это ты. Хорошо.",
                        "Ждал тебя, {name}."
                };
                // The {name} placeholder in the third line is replaced with the speaker's profile
                // name by handleTrigger before it is sent.
                int[] respects = {1, 0, 2};
                handleTrigger(world, entity, phrases, respects);
            }
        }
        if (text.contains("прощай") || text.contains("пока")) {
            // Уровень -1 (Возненавидел, <= 0)
            if (level == 0) {
                String[] phrases = {
                        "Наконец-то.",
                        "Давно пора.",
                        "Дверь не забудь закрыть."
                };
                int[] respects = {1, 1, 0};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 0 (Нейтральное, > 0 и <= 50)
            if (level == 1) {
                String[] phrases = {
                        "Уже уходишь? Хорошо.",
                        "Без рыбы не возвращайся.",
                        "Пока."
                };
                int[] respects = {-1, -1, 0};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 1 (Уважает немного, > 50 и <= 149)
            if (level == 2) {
                String[] phrases = {
                        "Куда собрался, {name}.",
                        "В смысле?! Я с тобой.",
                        "Решил от меня свалить?"
                };
                int[] respects = {-1, 0, -1};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 2 (Уважает обычно, > 149 и <= 299)
            if (level == 3) {
                String[] phrases = {
                        "Куда намылился, а меня не позвал?",
                        "Ладно, не скучай... хотя нет, скучай.",
                        "Увидимся на той стороне."
                };
                int[] respects = {-1, 0, 0};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 3 (Идеально, > 299)
            if (level == 4) {
                String[] phrases = {
                        "Пока?..",
                        "Почему ты прощаешься?",
                        "Не говори это слово."
                };
                int[] respects = {-2, -1, -3};
                handleTrigger(world, entity, phrases, respects);
            }
        }
        // Matched separately from the plain name group below. "Табстер" does not contain the
        // substring "Табер", so this message fires only this group and not both.
        if (text.contains("Табстер") || text.contains("табстер")) {
            // Уровень -1 (Возненавидел, <= 0)
            if (level == 0) {
                String[] phrases = {
                        "Откуда ты это выкопал?",
                        "Замолчи.",
                        "НЕ. НАЗЫВАЙ. МЕНЯ. ТАК."
                };
                int[] respects = {-1, -2, -3};
                // The returned index ties the extra action to one particular line. Here only the
                // third line (index 2) also makes the Taber attack.
                int talkID = handleTrigger(world, entity, phrases, respects);
                // All three conditions must hold. If no Taber is in range, or the speaker is not a
                // LivingEntity, the reply and respect change still happen but no target is set.
                if (talkID == 2 && nearestTaber instanceof Mob _mobEnt && entity instanceof LivingEntity _ent) {
                    // Sets the nearest Taber's attack target to the speaker.
                    _mobEnt.m_6710_(_ent);
                }
            }
            // Уровень 0 (Нейтральное, > 0 и <= 50)
            if (level == 1) {
                String[] phrases = {
                        "Прекрати.",
                        "Тебе нельзя так меня называть.",
                        "Еще одно слово, и я тебя грохну."
                };
                int[] respects = {-1, -1, -2};
                int talkID = handleTrigger(world, entity, phrases, respects);
                // At this band the threat comes with the first line, so index 0 sets the target
                // instead of index 2.
                if (talkID == 0 && nearestTaber instanceof Mob _mobEnt && entity instanceof LivingEntity _ent) {
                    _mobEnt.m_6710_(_ent);
                }
            }
            // Уровень 1 (Уважает немного, > 50 и <= 149)
            if (level == 2) {
                String[] phrases = {
                        "Беги.",
                        "Только не это имя.",
                        "Кто тебе сказал?"
                };
                int[] respects = {-1, -1, 0};
                int talkID = handleTrigger(world, entity, phrases, respects);
                // Setting the target is tied to the "run" line at index 0.
                if (talkID == 0 && nearestTaber instanceof Mob _mobEnt && entity instanceof LivingEntity _ent) {
                    _mobEnt.m_6710_(_ent);
                }
            }
            // Уровень 2 (Уважает обычно, > 149 и <= 299)
            if (level == 3) {
                String[] phrases = {
                        "Чел, ну серьезно.",
                        "Это имя под запретом. Даже для тебя.",
                        "Хах... нет."
                };
                int[] respects = {1, -1, 0};
                // At band 3 and above this name only changes respect and never sets a target.
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 3 (Идеально, > 299)
            if (level == 4) {
                String[] phrases = {
                        "...Да?",
                        "Давно не слышал это имя.",
                        "Слушаю..."
                };
                int[] respects = {1, 1, 0};
                handleTrigger(world, entity, phrases, respects);
            }
        }
        // Both capitalised and lower-case forms are listed because contains is case-sensitive. The
        // nicknames "Табби" and "таблузер" do not contain "табер", so they only reach their own
        // groups.
        if (text.contains("Табер") || text.contains("табер")) {
            // Уровень -1 (Возненавидел, <= 0)
            if (level == 0) {
                String[] phrases = {
                        "Что.",
                        "Не зови меня просто так.",
                        "..."
                };
                int[] respects = {0, -2, -1};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 0 (Нейтральное, > 0 и <= 50)
            if (level == 1) {
                String[] phrases = {
                        "{name}.",
                        "Че надо?",
                        "Слушаю."
                };
                int[] respects = {0, -1, 1};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 1 (Уважает немного, > 50 и <= 149)
            if (level == 2) {
                String[] phrases = {
                        "Ммм?",
                        "Ну?",
                        "Чего хотел?"
                };
                int[] respects = {1, 0, 1};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 2 (Уважает обычно, > 149 и <= 299)
            if (level == 3) {
                String[] phrases = {
                        "Табер.",
                        "Привет, я Табер, твой персональный кошкобой-помощник. Ничего не спрашивай, я ни черта не знаю.",
                        "Да-да, слушаю, не ори."
                };
                int[] respects = {1, 2, -1};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 3 (Идеально, > 299)
            if (level == 4) {
                String[] phrases = {
                        "Что случилось?",
                        "Слушаю тебя.",
                        "Ась?"
                };
                int[] respects = {1, 1, 2};
                // All changes at the top band here are positive, so calling the Taber by name
                // there never lowers respect.
                handleTrigger(world, entity, phrases, respects);
            }
        }
        // Either phrase fires the group. Because the conditions are joined with OR, a message
        // containing both still gets one reply.
        if (text.contains("спаси меня") || text.contains("помоги мне")) {
            // Уровень -1 (Возненавидел, <= 0)
            if (level == 0) {
                String[] phrases = {
                        "...",
                        "Сначала издеваешься, потом просишь помощи?",
                        "Отвали."
                };
                int[] respects = {-1, -2, -3};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 0 (Нейтральное, > 0 и <= 50)
            if (level == 1) {
                String[] phrases = {
                        "Сам разбирайся.",
                        "Я не твой телохранитель.",
                        "Хит ми бейби ван мор таааайм."
                };
                int[] respects = {0, -1, 1};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 1 (Уважает немного, > 50 и <= 149)
            if (level == 2) {
                String[] phrases = {
                        "Пу-пу-пу.",
                        "Кто тебя обидел?",
                        "Подумаю... может быть."
                };
                int[] respects = {1, 0, 1};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 2 (Уважает обычно, > 149 и <= 299)
            if (level == 3) {
                String[] phrases = {
                        "Ммм... Не-а.",
                        "Сори, мне лень.",
                        "Ты уже большой, выкрутишься :)"
                };
                int[] respects = {1, 2, 1};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 3 (Идеально, > 299)
            if (level == 4) {
                String[] phrases = {
                        "Уже бегу.",
                        "Кто посмел.",
                        "Я рядом."
                };
                int[] respects = {1, -1, 1};
                handleTrigger(world, entity, phrases, respects);
            }
        }
        // "я тебя люблю" is listed on its own because, with the words in a different order, it
        // does not contain "люблю тебя".
        if (text.contains("обожаю тебя") || text.contains("люблю тебя") || text.contains("я тебя люблю")) {
            // Уровень -1 (Возненавидел, <= 0)
            if (level == 0) {
                String[] phrases = {
                        "Лжец.",
                        "Лучше скажи это своей маме.",
                        "Ты... что?"
                };
                int[] respects = {-3, -1, -1};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 0 (Нейтральное, > 0 и <= 50)
            if (level == 1) {
                String[] phrases = {
                        "Это неловко. Замолчи.",
                        "У тебя отвратительный юмор.",
                        "Врешь ведь."
                };
                int[] respects = {-1, -1, 0};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 1 (Уважает немного, > 50 и <= 149)
            if (level == 2) {
                String[] phrases = {
                        "Хорошая попытка.",
                        "Такими словами не стоит разбрасываться.",
                        "Врунишка."
                };
                int[] respects = {1, -1, 0};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 2 (Уважает обычно, > 149 и <= 299)
            if (level == 3) {
                String[] phrases = {
                        "А я люблю воровать твою рыбу.",
                        "Я тоже люблю себя.",
                        "ЧТО? АЙ-АЙ, НЕ РАССЛЫШАЛ."
                };
                int[] respects = {1, 2, -1};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 3 (Идеально, > 299)
            if (level == 4) {
                String[] phrases = {
                        "...Повтори.",
                        "Бессовестный...",
                        "Запомню это. Навсегда."
                };
                // A +3 change here is the largest single gain in the file. For example, respect
                // 297 goes to 300, and the next message is answered from band 4 instead of band 3.
                int[] respects = {3, 1, 1};
                handleTrigger(world, entity, phrases, respects);
            }
        }
        // "кто ты" matches anywhere in the text, including inside longer messages that merely
        // contain these characters.
        if (text.contains("кто ты") || text.contains("что ты такое")) {
            // Уровень -1 (Возненавидел, <= 0)
            if (level == 0) {
                String[] phrases = {
                        "Это тебя не касается.",
                        "Не твое дело.",
                        "Твоя погибель."
                };
                int[] respects = {-1, -1, 0};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 0 (Нейтральное, > 0 и <= 50)
            if (level == 1) {
                String[] phrases = {
                        "...Точно не фурри.",
                        "Зачем интересуешься?",
                        "Название мода тебе ни о чем не сказало?"
                };
                int[] respects = {-1, 0, 1};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 1 (Уважает немного, > 50 и <= 149)
            if (level == 2) {
                String[] phrases = {
                        "Самое милое и доброе создание на свете.",
                        "Я тот, кто знает, где ты прячешь алмазы.",
                        "Сущность."
                };
                int[] respects = {1, 1, -2};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 2 (Уважает обычно, > 149 и <= 299)
            if (level == 3) {
                String[] phrases = {
                        "Что-то очень похожее на тебя. По ту сторону экрана.",
                        "У тебя память короткая, бро.",
                        "КТО Я?! Я - произведение искусства, между прочим! А ты... не буду договаривать."
                };
                int[] respects = {0, 1, -1};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 3 (Идеально, > 299)
            if (level == 4) {
                String[] phrases = {
                        "Скажем так: лучше бегать за тобой, чем тусоваться с этими NPC.",
                        "Твой... друг?",
                        "Бывший стример... который обзоры на хоррор-моды делал."
                };
                int[] respects = {-1, 1, 1};
                handleTrigger(world, entity, phrases, respects);
            }
        }
        if (text.contains("скучно") || text.contains("скучный")) {
            // Уровень -1 (Возненавидел, <= 0)
            if (level == 0) {
                String[] phrases = {
                        "...",
                        "Отлично.",
                        "Не ной."
                };
                int[] respects = {0, 1, -2};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 0 (Нейтральное, > 0 и <= 50)
            if (level == 1) {
                String[] phrases = {
                        "И что мне с этим делать?",
                        "Иди в шахту или порыбачь.",
                        "Я тебя сейчас ударю."
                };
                int[] respects = {-1, 0, -1};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 1 (Уважает немного, > 50 и <= 149)
            if (level == 2) {
                String[] phrases = {
                        "Скучно? Со мной?",
                        "Итс нот май проблем.",
                        "Иди домашку делай тогда."
                };
                int[] respects = {-1, 0, 0};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 2 (Уважает обычно, > 149 и <= 299)
            if (level == 3) {
                String[] phrases = {
                        "Бедняжка.",
                        "Погнали в шахту хз.",
                        "Теперь и мне скучно."
                };
                int[] respects = {1, 0, -1};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 3 (Идеально, > 299)
            if (level == 4) {
                String[] phrases = {
                        "Иди ко мне.",
                        "...И чем займемся?",
                        "Можем пройтись по округе."
                };
                int[] respects = {1, 2, 1};
                handleTrigger(world, entity, phrases, respects);
            }
        }
        // A plain question group. It only sends a line and adjusts respect, with no extra action
        // for any index.
        if (text.contains("как дела") || text.contains("как настроение")) {
            // Уровень -1 (Возненавидел, <= 0)
            if (level == 0) {
                String[] phrases = {
                        "Тебя это разве волнует?",
                        "Хуже от твоего присутствия.",
                        "..."
                };
                int[] respects = {-1, -1, 0};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 0 (Нейтральное, > 0 и <= 50)
            if (level == 1) {
                String[] phrases = {
                        "Нормально.",
                        "Лучше без твоих вопросов.",
                        "А тебе зачем?"
                };
                int[] respects = {1, -1, 0};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 1 (Уважает немного, > 50 и <= 149)
            if (level == 2) {
                String[] phrases = {
                        "Хм, как обычно?",
                        "Скучные у тебя вопросы.",
                        "Ты что-то натворил?"
                };
                int[] respects = {1, 0, 1};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 2 (Уважает обычно, > 149 и <= 299)
            if (level == 3) {
                String[] phrases = {
                        "Будет прекрасно, если поделишься рыбой.",
                        "Рыба.",
                        "Топчик, спс что спросил."
                };
                int[] respects = {1, 2, 1};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 3 (Идеально, > 299)
            if (level == 4) {
                String[] phrases = {
                        "Теперь хорошо.",
                        "...Я в порядке.",
                        "Неважно. Главное, что у тебя все в порядке."
                };
                int[] respects = {2, 1, 1};
                handleTrigger(world, entity, phrases, respects);
            }
        }
        if (text.contains("че делаешь") || text.contains("что делаешь")) {
            // Уровень -1 (Возненавидел, <= 0)
            if (level == 0) {
                String[] phrases = {
                        "Не лезь не в свое дело.",
                        "...",
                        "Роюсь в твоих системных файлах."
                };
                int[] respects = {-2, 0, 1};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 0 (Нейтральное, > 0 и <= 50)
            if (level == 1) {
                String[] phrases = {
                        "Таскаюсь за тобой. Как обычно.",
                        "Ничего.",
                        "Неважно."
                };
                int[] respects = {1, 0, -1};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 1 (Уважает немного, > 50 и <= 149)
            if (level == 2) {
                String[] phrases = {
                        "Наблюдаю за тобой.",
                        "66, 67... ой, ничего.",
                        "Скажу, когда дашь лосося."
                };
                int[] respects = {1, 0, 1};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 2 (Уважает обычно, > 149 и <= 299)
            if (level == 3) {
                String[] phrases = {
                        "Релаксирую.",
                        "Стою. Дышу. Существую.",
                        "Я? Да так..."
                };
                int[] respects = {1, 0, 1};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 3 (Идеально, > 299)
            if (level == 4) {
                String[] phrases = {
                        "Смотрю на тебя.",
                        "...Жду тебя.",
                        "Ничего важного."
                };
                int[] respects = {2, 1, 0};
                handleTrigger(world, entity, phrases, respects);
            }
        }
        // Unlike the other groups, this one always acts on the Taber after the reply, whatever the
        // band or the chosen line.
        if (text.contains("хватит") || text.contains("прекрати") || text.contains("стоп")) {
            // Уровень -1 (Возненавидел, <= 0)
            if (level == 0) {
                String[] phrases = {
                        "Я не твой пес.",
                        "Это твоя вина.",
                        "Не указывай мне, {name}."
                };
                int[] respects = {-1, -2, -1};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 0 (Нейтральное, > 0 и <= 50)
            if (level == 1) {
                String[] phrases = {
                        "Сам разберусь.",
                        "Прекратить что?",
                        "Ммм... как скажешь."
                };
                int[] respects = {-1, 0, 0};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 1 (Уважает немного, > 50 и <= 149)
            if (level == 2) {
                String[] phrases = {
                        "Я подумаю.",
                        "Смотрите, какой чувствительный.",
                        "Или что? Накинешься на меня?"
                };
                int[] respects = {0, -1, 1};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 2 (Уважает обычно, > 149 и <= 299)
            if (level == 3) {
                String[] phrases = {
                        "Как пожелаешь, зануда.",
                        "Да что опять?!",
                        "Что?! Я ничего не делал."
                };
                int[] respects = {0, -1, -1};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 3 (Идеально, > 299)
            if (level == 4) {
                String[] phrases = {
                        "Прости.",
                        "Я перегнул палку, прости.",
                        "Я был не в себе..."
                };
                int[] respects = {-1, -1, 0};
                handleTrigger(world, entity, phrases, respects);
            }
            // Taber drops his target and stops moving
            if (nearestTaber instanceof Mob _mobEnt && !_mobEnt.m_9236_().m_5776_()) {
                // Clears the attack target. This also undoes any target set by an earlier group in
                // the same message, because this group is checked later.
                _mobEnt.m_6710_(null);
                // Stops the mob's current path so it halts where it stands, instead of continuing
                // toward where it was heading.
                _mobEnt.m_21573_().m_26573_();
            }
        }
        if (text.contains("спасибо") || text.contains("спс") || text.contains("благодарю")) {
            // Уровень -1 (Возненавидел, <= 0)
            if (level == 0) {
                String[] phrases = {
                        "Засунь свои лживые «спасибо» себе...",
                        "А сам не мог это сделать?",
                        "Заткнись."
                };
                int[] respects = {-2, -1, 1};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 0 (Нейтральное, > 0 и <= 50)
            if (level == 1) {
                String[] phrases = {
                        "Удивлен, что ты знаешь такое слово.",
                        "Пожалуйста.",
                        "За тобой должок."
                };
                int[] respects = {1, 1, 1};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 1 (Уважает немного, > 50 и <= 149)
            if (level == 2) {
                String[] phrases = {
                        "Без проблем.",
                        "Запомни мою доброту.",
                        "Хм, повод втягивать тебя в неприятности."
                };
                int[] respects = {0, 1, 1};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 2 (Уважает обычно, > 149 и <= 299)
            if (level == 3) {
                String[] phrases = {
                        "Не за что. Я все равно ничего не делал.",
                        "Сильные помогают слабым, хе-хе.",
                        "Потом отблагодаришь как следует :)"
                };
                int[] respects = {0, 1, 1};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 3 (Идеально, > 299)
            if (level == 4) {
                String[] phrases = {
                        "...Пожалуйста. Только сильно не привыкай.",
                        "Не благодари меня.",
                        "Мхх, обращайся."
                };
                int[] respects = {2, 1, 2};
                handleTrigger(world, entity, phrases, respects);
            }
        }
        // Only bands 2 to 4 attach an effect to some of the lines. Bands 0 and 1 only reply.
        if (text.contains("приятное") || text.contains("окажи услугу") || text.contains("хорошее")) {
            // Уровень -1 (Возненавидел, <= 0)
            if (level == 0) {
                String[] phrases = {
                        "Не хочу.",
                        "Отстань. Ты воняешь.",
                        "Могу ударить тебя. Надо?"
                };
                int[] respects = {-1, -2, 0};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 0 (Нейтральное, > 0 и <= 50)
            if (level == 1) {
                String[] phrases = {
                        "Почему я должен это делать?",
                        "Сначала ты.",
                        "Все зависит от твоего поведения."
                };
                int[] respects = {-1, 1, 0};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 1 (Уважает немного, > 50 и <= 149)
            if (level == 2) {
                String[] phrases = {
                        "А что я получу взамен?",
                        "Доволен?",
                        "Что-то приятное от меня? Шутишь?"
                };
                int[] respects = {1, 1, 0};
                int talkID = handleTrigger(world, entity, phrases, respects);
                // Only index 1 grants the effect: 60 ticks at amplifier 2, which is level III. The
                // two false flags make it non-ambient and hide its particles. It is applied only
                // on the server side.
                if (talkID == 1 && entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_()) {
                    _livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, 2, false, false));
                }
            }
            // Уровень 2 (Уважает обычно, > 149 и <= 299)
            if (level == 3) {
                String[] phrases = {
                        "Нормас?",
                        "Мяу?",
                        "Чел, я так криперов гоняю. Может тебя еще и в лобик целовать перед сном?"
                };
                int[] respects = {1, 1, -1};
                int talkID = handleTrigger(world, entity, phrases, respects);
                // At band 3 the first line grants the effect instead, with amplifier 3.
                if (talkID == 0 && entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_()) {
                    _livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, 3, false, false));
                }
            }
            // Уровень 3 (Идеально, > 299)
            if (level == 4) {
                String[] phrases = {
                        "От тебя приятно пахнет.",
                        "Подойдет?",
                        "Что-то в этом духе?"
                };
                int[] respects = {2, 1, 1};
                int talkID = handleTrigger(world, entity, phrases, respects);
                // Band 4 checks the speaker once, then chooses by index. Index 0 gives nothing,
                // index 1 gives the first effect for 80 ticks at amplifier 4, and index 2 gives a
                // second effect.
                if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_()) {
                    if (talkID == 1) {
                        _livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 80, 4, false, false));
                    } else if (talkID == 2) {
                        // A different effect from the one above, lasting 60 ticks at amplifier 3.
                        _livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 60, 3, false, false));
                    }
                }
            }
        }
        // At band 0, the second line also sets the Taber on the speaker, matching its threat.
        if (text.contains("уйди") || text.contains("отстань") || text.contains("исчезни")) {
            // Уровень -1 (Возненавидел, <= 0)
            if (level == 0) {
                String[] phrases = {
                        "Нет.",
                        "Сейчас ТЫ исчезнешь.",
                        "Почему ты просто не удалишь мир?"
                };
                int[] respects = {0, 1, -2};
                int talkID = handleTrigger(world, entity, phrases, respects);
                // Index 1 sets the target, so the reply and the attack agree.
                if (talkID == 1 && nearestTaber instanceof Mob _mobEnt && entity instanceof LivingEntity _ent) {
                    _mobEnt.m_6710_(_ent);
                }
            }
            // Уровень 0 (Нейтральное, > 0 и <= 50)
            if (level == 1) {
                String[] phrases = {
                        "Сам первый полез.",
                        "Отстать? Сам отстань.",
                        "Ты же сам меня призвал."
                };
                int[] respects = {-1, -1, 0};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 1 (Уважает немного, > 50 и <= 149)
            if (level == 2) {
                String[] phrases = {
                        "Нет <3",
                        "С чего бы вдруг?",
                        "Тебя кто-то обидел?"
                };
                int[] respects = {0, -1, 0};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 2 (Уважает обычно, > 149 и <= 299)
            if (level == 3) {
                String[] phrases = {
                        "Реально. Херобрин, уйди отсюда.",
                        "Уходи и дверь закрой. У меня теперь другой...",
                        "Смотрю, ты не в настроении, бро."
                };
                int[] respects = {0, 0, -1};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 3 (Идеально, > 299)
            if (level == 4) {
                String[] phrases = {
                        "Я тебя расстроил?",
                        "Почему?.. Я сделал что-то не так?",
                        "Хах... ты же шутишь? Шутишь ведь?.."
                };
                int[] respects = {-1, -2, -3};
                // Every change at the top band is negative, so telling a fully respected Taber to
                // leave always lowers respect, by up to 3.
                handleTrigger(world, entity, phrases, respects);
            }
        }
        // "мур мяу" already contains "мяу", so the first test matches it. The group still fires
        // once because the conditions are joined with OR.
        if (text.contains("мяу") || text.contains("мур мяу") || text.contains("мур")) {
            // Уровень -1 (Возненавидел, <= 0)
            if (level == 0) {
                String[] phrases = {
                        "Мяу? Это последнее, что ты сказал в своей жизни.",
                        "Нарываешься?",
                        "Доиграешься."
                };
                int[] respects = {-3, -1, -2};
                int talkID = handleTrigger(world, entity, phrases, respects);
                // The first line at band 0 pairs the largest loss of this group (-3) with setting
                // the target.
                if (talkID == 0 && nearestTaber instanceof Mob _mobEnt && entity instanceof LivingEntity _ent) {
                    _mobEnt.m_6710_(_ent);
                }
            }
            // Уровень 0 (Нейтральное, > 0 и <= 50)
            if (level == 1) {
                String[] phrases = {
                        "У тебя все хорошо?",
                        "Мяу себе в инвентарь засунь.",
                        "Это сейчас к чему было?"
                };
                int[] respects = {0, -1, 0};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 1 (Уважает немного, > 50 и <= 149)
            if (level == 2) {
                String[] phrases = {
                        "Мррр? То есть... нет, я не мурлычу!",
                        "Я только что слышал мяуканье?",
                        "Мяу?"
                };
                int[] respects = {1, 0, 1};
                int talkID = handleTrigger(world, entity, phrases, respects);
                // Plays the purr sound at the speaker's block position. Passing a null player
                // sends the sound to every nearby player, including the speaker. It uses the
                // HOSTILE category with volume 0.9 and pitch 1, and the sound event is looked up
                // from Forge's registry by its vanilla id.
                if (talkID == 0 && world instanceof Level _level && !_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minecraft", "entity.cat.purreow")), SoundSource.HOSTILE, 0.9F, 1);
                }
            }
            // Уровень 2 (Уважает обычно, > 149 и <= 299)
            if (level == 3) {
                String[] phrases = {
                        "КОШКА?! ГДЕ?",
                        "Ты ведь помнишь, что я не кот? Мяук.",
                        "Мяу мяу мяяяяу."
                };
                int[] respects = {2, 0, 1};
                int talkID = handleTrigger(world, entity, phrases, respects);
                if (talkID == 2 && world instanceof Level _level && !_level.m_5776_()) {
                    // At bands 3 and 4 the sound follows the third, meowing line instead of the
                    // first.
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minecraft", "entity.cat.purreow")), SoundSource.HOSTILE, 0.9F, 1);
                }
            }
            // Уровень 3 (Идеально, > 299)
            if (level == 4) {
                String[] phrases = {
                        "Пытаешься заигрывать со мной?",
                        "...Ошейник бы тебе еще повесить.",
                        "Мяу-мяу."
                };
                int[] respects = {1, 2, 1};
                int talkID = handleTrigger(world, entity, phrases, respects);
                if (talkID == 2 && world instanceof Level _level && !_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minecraft", "entity.cat.purreow")), SoundSource.HOSTILE, 0.9F, 1);
                }
            }
        }
        // "табЛУЗЕР" is listed as its own casing because contains matches exactly. A fully
        // upper-case spelling would match neither form.
        if (text.contains("таблузер") || text.contains("табЛУЗЕР") || text.contains("дурак") || text.contains("я тебя ненавижу")) {
            // Уровень -1 (Возненавидел, <= 0)
            if (level == 0) {
                String[] phrases = {
                        "Взаимно.",
                        "Забери свои слова назад.",
                        "..."
                };
                int[] respects = {0, -2, -1};
                int talkID = handleTrigger(world, entity, phrases, respects);
                // Two of the three lines set the target here, so at band 0 this insult leads to an
                // attack two times in three.
                if ((talkID == 1 || talkID == 2) && nearestTaber instanceof Mob _mobEnt && entity instanceof LivingEntity _ent) {
                    _mobEnt.m_6710_(_ent);
                }
            }
            // Уровень 0 (Нейтральное, > 0 и <= 50)
            if (level == 1) {
                String[] phrases = {
                        "Окей?",
                        "О нет, сейчас всю ночь реветь буду.",
                        "На себя сначала посмотри."
                };
                int[] respects = {0, -1, -1};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 1 (Уважает немного, > 50 и <= 149)
            if (level == 2) {
                String[] phrases = {
                        "Вот ТАК ты решил отплатить мне?",
                        "Я на тебя обиделся!",
                        "Ты ничего не попутал?"
                };
                // The -5 change is the largest drop in the file. For example, respect 52 becomes
                // 47 when the second line is chosen, and the next message is answered from band 1.
                int[] respects = {-1, -5, -2};
                int talkID = handleTrigger(world, entity, phrases, respects);
                if (talkID == 2 && nearestTaber instanceof Mob _mobEnt && entity instanceof LivingEntity _ent) {
                    _mobEnt.m_6710_(_ent);
                }
            }
            // Уровень 2 (Уважает обычно, > 149 и <= 299)
            if (level == 3) {
                String[] phrases = {
                        "Услышал тебя, родной.",
                        "Ужасный пранк.",
                        "Рыбак рыбака, как говорится."
                };
                int[] respects = {-1, -2, 0};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 3 (Идеально, > 299)
            if (level == 4) {
                String[] phrases = {
                        "Я сделал что-то не так?",
                        "Это в шутку... или серьезно?",
                        "Ну-ну, очень убедительно."
                };
                int[] respects = {-1, -2, 0};
                handleTrigger(world, entity, phrases, respects);
            }
        }
        if (text.contains("Табби") || text.contains("табби")) {
            // Уровень -1 (Возненавидел, <= 0)
            if (level == 0) {
                String[] phrases = {
                        "Заткнись.",
                        "Я тебя прикончу.",
                        "Повтори, если смелый."
                };
                int[] respects = {-2, -1, 0};
                // The first line, a plain "shut up", is the one paired with the attack at this
                // band.
                int talkID = handleTrigger(world, entity, phrases, respects);
                if (talkID == 0 && nearestTaber instanceof Mob _mobEnt && entity instanceof LivingEntity _ent) {
                    _mobEnt.m_6710_(_ent);
                }
            }
            // Уровень 0 (Нейтральное, > 0 и <= 50)
            if (level == 1) {
                String[] phrases = {
                        "Ты ко мне обращаешься?",
                        "Табби? Серьезно?",
                        "Кринж."
                };
                int[] respects = {0, 0, -1};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 1 (Уважает немного, > 50 и <= 149)
            if (level == 2) {
                String[] phrases = {
                        "Табби?.. Хах, допустим.",
                        "Мяукать не буду.",
                        "И как тебе это в голову вообще пришло?"
                };
                int[] respects = {1, 0, 0};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 2 (Уважает обычно, > 149 и <= 299)
            if (level == 3) {
                String[] phrases = {
                        "ТИХО БУДЬ.",
                        "Ща, погоди. Тоже кличку тебе придумаю.",
                        "...Что? В смысле... не называй меня так!"
                };
                int[] respects = {-1, 0, 1};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 3 (Идеально, > 299)
            if (level == 4) {
                String[] phrases = {
                        "Это смущает. Но раз тебе нравится... ладно.",
                        "Мх... называй как хочешь.",
                        "Табби? Мило. Наверное."
                };
                int[] respects = {0, 2, 1};
                handleTrigger(world, entity, phrases, respects);
            }
        }
        // Either phrase fires the last group. Its replies only change respect and have no extra
        // action.
        if (text.contains("хороший мальчик") || text.contains("молодец")) {
            // Уровень -1 (Возненавидел, <= 0)
            if (level == 0) {
                String[] phrases = {
                        "Продолжай.",
                        "Получше тебя буду.",
                        "..."
                };
                int[] respects = {1, 0, -1};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 0 (Нейтральное, > 0 и <= 50)
            if (level == 1) {
                String[] phrases = {
                        "Знаю.",
                        "Замолчи.",
                        "Я не собака."
                };
                int[] respects = {0, -1, -1};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 1 (Уважает немного, > 50 и <= 149)
            if (level == 2) {
                String[] phrases = {
                        "Хе-хе, само собой.",
                        "Погоди, серьезно?!",
                        "Эм... чел. Это странно."
                };
                int[] respects = {1, 2, 0};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 2 (Уважает обычно, > 149 и <= 299)
            if (level == 3) {
                String[] phrases = {
                        "Брат, я прям псом себя чувствую.",
                        "СКАЖИ ЭТО ЕЩЕ РАЗ.",
                        "Хе-хе."
                };
                int[] respects = {0, 2, 1};
                handleTrigger(world, entity, phrases, respects);
            }
            // Уровень 3 (Идеально, > 299)
            if (level == 4) {
                String[] phrases = {
                        "Эээ... спасибо?",
                        "Повтори еще раз. Я жду.",
                        "Ты преувеличиваешь, {name}."
                };
                int[] respects = {1, 2, 0};
                // The {name} line here changes respect by 0, so only the first two lines raise it.
                handleTrigger(world, entity, phrases, respects);
            }
        }

    }

    /**
     * Maps respect to a band using inclusive upper bounds: 0 or below gives 0, up to 50 gives 1,
     * up to 149 gives 2, up to 299 gives 3, and anything above gives 4. Since respect is a double,
     * 50.5 gives band 2 and 299.5 gives band 4.
     */
    private static int getLevel(double respect) {
        if (respect <= 0) return 0;
        if (respect <= 50) return 1;
        if (respect <= 149) return 2;
        if (respect <= 299) return 3;
        return 4;
    }

    /**
     * Picks one of three lines at random and sends it to the speaker if the speaker is a player.
     * It adds the paired respect change, stores a new random cooldown, marks the map variables
     * dirty and returns the index it picked. The world and entity must be the same ones execute
     * received, so the change lands in the right world's variables.
     */
    private static int handleTrigger(LevelAccessor world, Entity entity, String[] phrases, int[] respects) {
        // Mth.nextInt includes both bounds, so the index is 0, 1 or 2 with equal chance. A new
        // RandomSource is created for each call.
        int index = Mth.m_216271_(RandomSource.m_216327_(), 0, 2);
        String phrase = phrases[index];
        // Every {name} in the line is replaced with the player's profile name. Any non-player
        // speaker gets the fixed fallback word, which can only happen through a direct call to
        // execute, because onChat always passes a player.
        String finalPhrase = phrase.replace("{name}", entity instanceof Player player ?
                player.m_36316_().getName() : "игрок");

        int respectChange = respects[index];

        // Only a player speaker gets the message. The §6 prefix colours the speaker tag gold and
        // §f resets the text to white.
        if (entity instanceof Player _player) ThetaberMod.queueWork(2, () -> {
            if (!_player.m_9236_().m_5776_()) {
                _player.m_5661_(Component.m_237113_("§6<The Taber>§f " + finalPhrase), false);
            }
        });

        // The change is added with no clamping, so respect can fall below zero or grow without
        // limit. getLevel treats every value at or below zero as band 0.
        ThetaberModVariables.MapVariables.get(world).taber_respect += respectChange;
        // The cooldown is overwritten, not added to, with a value from 2400 to 6000 inclusive. If
        // one message fires several groups, only the last roll remains.
        ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
        // Marked dirty once, after both fields have changed, so a single sync request covers the
        // respect and the cooldown.
        ThetaberModVariables.MapVariables.get(world).markSyncDirty();

        // Callers compare this index with fixed positions to decide on targets, effects or sounds,
        // so it must match the position in the phrases array.
        return index;
    }

    /**
     * Returns the entity of the given class nearest to (x, y, z) inside an axis-aligned cube, or
     * null if there is none. The box has side 2 × range centred on the point, so a range of 64
     * covers x-64 to x+64 on each axis. A corner point 64 blocks out on all three axes, about 111
     * blocks away in straight-line distance, is still included.
     */
    private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y,
            double z, double range) {
        // The filter accepts every entity of the class. The stream is then sorted by squared
        // distance from the point, which gives the same order as true distance, and findFirst
        // takes the closest one.
        return world.m_6443_(clazz, AABB.m_165882_(new Vec3(x, y, z), range * 2, range * 2, range * 2), e -> true).stream()
                .sorted(Comparator.comparingDouble(e -> e.m_20275_(x, y, z))).findFirst().orElse(null);
    }

}
