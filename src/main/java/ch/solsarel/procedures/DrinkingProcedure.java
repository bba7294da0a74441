/*
 * Raises an alcohol total kept in the entity's persistent data according to which of eight drink
 * items it holds, and applies three mob effects once that total reaches 60. execute takes the
 * stack from the LivingEntity's m_21205_ (the empty stack for other entities), compares its item
 * with constants from SolsarelModItems, and for two drinks may first play the "solsarel:burp"
 * sound. Each drink adds one of three amounts chosen by a value read from the player through
 * m_36324_().m_38702_(), so the "alcoholinblood" number grows across calls and nothing here ever
 * lowers it.
 */
package ch.solsarel.procedures;

import ch.solsarel.init.SolsarelModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static execute method and no fields; every piece of state it touches lives in the
 * entity's persistent data under the keys "alcoholinblood" and "Ivresse".
 */
public class DrinkingProcedure {

    /**
     * The world and the coordinates are used only to place the burp sound; entity is the drinker
     * whose held item and persistent data drive every other step, and nothing is returned.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        // A null entity ends the call before any data is read or written.
        if (entity == null)
            return;
        // Entities that are not LivingEntity get ItemStack.f_41583_, whose item is compared just
        // like a real held stack; the eight checks below are separate ifs, and each one reads the
        // held item again.
        if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
                .m_41720_() == SolsarelModItems.FULL_MUG_ITEM) {
            // Math.random() returns a value in [0, 1), so the sound plays on roughly 35 in 100
            // calls; the alcohol amount below is added whether or not it plays.
            if (Math.random() <= 0.35) {
                // When world is not a Level no sound is played, but the alcohol update still runs.
                if (world instanceof Level _level) {
                    // The result of m_5776_ picks the call: when false, m_5594_ gets a null first
                    // argument and a BlockPos built by truncating x, y and z toward zero (10.7
                    // becomes 10, -3.2 becomes -3); when true, m_7785_ gets the raw double
                    // coordinates.
                    if (!_level.m_5776_()) {
                        _level.m_5594_(null, new BlockPos((int) x, (int) y, (int) z),
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("solsarel:burp")),
                                SoundSource.PLAYERS, 1, 1);
                    } else {
                        _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("solsarel:burp")),
                                SoundSource.PLAYERS, 1, 1, false);
                    }
                }
            }
            // Only a Player supplies a real value; every other entity counts as 0 and lands in the
            // last branch. Example: a player value of 8 fails > 10, passes > 3 and adds 25; a
            // value of 11 adds 15; a value of 3 adds 30.
            if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) > 10) {
                // Each branch reads the stored "alcoholinblood" double and writes it back
                // increased, so repeated drinks accumulate from call to call.
                entity.getPersistentData().m_128347_("alcoholinblood",
                        (entity.getPersistentData().m_128459_("alcoholinblood") + 15));
            } else if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) > 3) {
                entity.getPersistentData().m_128347_("alcoholinblood",
                        (entity.getPersistentData().m_128459_("alcoholinblood") + 25));
            } else if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) <= 3) {
                // Any value that failed > 3 is at most 3, so this last test always holds when
                // reached and a matching drink always adds one of its three amounts.
                entity.getPersistentData().m_128347_("alcoholinblood",
                        (entity.getPersistentData().m_128459_("alcoholinblood") + 30));
            }
            // Every matching drink writes the "Ivresse" key, which the threshold check at the end
            // of execute reads together with "alcoholinblood".
            entity.getPersistentData().m_128379_("Ivresse", true);
            entity.getPersistentData().m_128347_("Ivresse", 1200);
        }
        if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
                .m_41720_() == SolsarelModItems.CIDER_GLASS_ITEM) {
            // Cider plays the same burp sound with a lower chance, about 1 in 10 calls, and its
            // amount for values of at most 3 is 35 rather than the mug's 30.
            if (Math.random() <= 0.1) {
                if (world instanceof Level _level) {
                    if (!_level.m_5776_()) {
                        _level.m_5594_(null, new BlockPos((int) x, (int) y, (int) z),
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("solsarel:burp")),
                                SoundSource.PLAYERS, 1, 1);
                    } else {
                        _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("solsarel:burp")),
                                SoundSource.PLAYERS, 1, 1, false);
                    }
                }
            }
            if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) > 10) {
                entity.getPersistentData().m_128347_("alcoholinblood",
                        (entity.getPersistentData().m_128459_("alcoholinblood") + 15));
            } else if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) > 3) {
                entity.getPersistentData().m_128347_("alcoholinblood",
                        (entity.getPersistentData().m_128459_("alcoholinblood") + 25));
            } else if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) <= 3) {
                entity.getPersistentData().m_128347_("alcoholinblood",
                        (entity.getPersistentData().m_128459_("alcoholinblood") + 35));
            }
            entity.getPersistentData().m_128379_("Ivresse", true);
            entity.getPersistentData().m_128347_("Ivresse", 1200);
        }
        // Vodka, rum, liqueur, mead horn, calvados and kvass follow the same three-tier pattern
        // with no sound; only the amounts differ, vodka adding 25, 35 or 45 for values above 10,
        // above 3, and at most 3.
        if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
                .m_41720_() == SolsarelModItems.VODKA_GLASS_ITEM) {
            if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) > 10) {
                entity.getPersistentData().m_128347_("alcoholinblood",
                        (entity.getPersistentData().m_128459_("alcoholinblood") + 25));
            } else if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) > 3) {
                entity.getPersistentData().m_128347_("alcoholinblood",
                        (entity.getPersistentData().m_128459_("alcoholinblood") + 35));
            } else if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) <= 3) {
                entity.getPersistentData().m_128347_("alcoholinblood",
                        (entity.getPersistentData().m_128459_("alcoholinblood") + 45));
            }
            entity.getPersistentData().m_128379_("Ivresse", true);
            entity.getPersistentData().m_128347_("Ivresse", 1200);
        }
        // Rum adds 20, 30 or 40, the same amounts as calvados further down.
        if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
                .m_41720_() == SolsarelModItems.RUM_GLASS_ITEM) {
            if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) > 10) {
                entity.getPersistentData().m_128347_("alcoholinblood",
                        (entity.getPersistentData().m_128459_("alcoholinblood") + 20));
            } else if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) > 3) {
                entity.getPersistentData().m_128347_("alcoholinblood",
                        (entity.getPersistentData().m_128459_("alcoholinblood") + 30));
            } else if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) <= 3) {
                entity.getPersistentData().m_128347_("alcoholinblood",
                        (entity.getPersistentData().m_128459_("alcoholinblood") + 40));
            }
            entity.getPersistentData().m_128379_("Ivresse", true);
            entity.getPersistentData().m_128347_("Ivresse", 1200);
        }
        // Liqueur has the largest amounts of all eight drinks: 28, 38 or 48.
        if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
                .m_41720_() == SolsarelModItems.LIQUEUR_GLASS_ITEM) {
            if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) > 10) {
                entity.getPersistentData().m_128347_("alcoholinblood",
                        (entity.getPersistentData().m_128459_("alcoholinblood") + 28));
            } else if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) > 3) {
                entity.getPersistentData().m_128347_("alcoholinblood",
                        (entity.getPersistentData().m_128459_("alcoholinblood") + 38));
            } else if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) <= 3) {
                entity.getPersistentData().m_128347_("alcoholinblood",
                        (entity.getPersistentData().m_128459_("alcoholinblood") + 48));
            }
            entity.getPersistentData().m_128379_("Ivresse", true);
            entity.getPersistentData().m_128347_("Ivresse", 1200);
        }
        // The mead horn adds 18, 25 or 30.
        if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
                .m_41720_() == SolsarelModItems.MEAD_HORN) {
            if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) > 10) {
                entity.getPersistentData().m_128347_("alcoholinblood",
                        (entity.getPersistentData().m_128459_("alcoholinblood") + 18));
            } else if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) > 3) {
                entity.getPersistentData().m_128347_("alcoholinblood",
                        (entity.getPersistentData().m_128459_("alcoholinblood") + 25));
            } else if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) <= 3) {
                entity.getPersistentData().m_128347_("alcoholinblood",
                        (entity.getPersistentData().m_128459_("alcoholinblood") + 30));
            }
            entity.getPersistentData().m_128379_("Ivresse", true);
            entity.getPersistentData().m_128347_("Ivresse", 1200);
        }
        if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
                .m_41720_() == SolsarelModItems.CALVADOS_GLASS_ITEM) {
            if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) > 10) {
                entity.getPersistentData().m_128347_("alcoholinblood",
                        (entity.getPersistentData().m_128459_("alcoholinblood") + 20));
            } else if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) > 3) {
                entity.getPersistentData().m_128347_("alcoholinblood",
                        (entity.getPersistentData().m_128459_("alcoholinblood") + 30));
            } else if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) <= 3) {
                entity.getPersistentData().m_128347_("alcoholinblood",
                        (entity.getPersistentData().m_128459_("alcoholinblood") + 40));
            }
            entity.getPersistentData().m_128379_("Ivresse", true);
            entity.getPersistentData().m_128347_("Ivresse", 1200);
        }
        // Kvass adds the least. Example: a non-player holding it adds 12 per call, so from a
        // stored 0 the fifth call brings the total to 60, the threshold tested below.
        if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
                .m_41720_() == SolsarelModItems.KVASS_MUG) {
            if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) > 10) {
                entity.getPersistentData().m_128347_("alcoholinblood",
                        (entity.getPersistentData().m_128459_("alcoholinblood") + 5));
            } else if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) > 3) {
                entity.getPersistentData().m_128347_("alcoholinblood",
                        (entity.getPersistentData().m_128459_("alcoholinblood") + 10));
            } else if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) <= 3) {
                entity.getPersistentData().m_128347_("alcoholinblood",
                        (entity.getPersistentData().m_128459_("alcoholinblood") + 12));
            }
            entity.getPersistentData().m_128379_("Ivresse", true);
            entity.getPersistentData().m_128347_("Ivresse", 1200);
        }
        // This check runs on every call, not only after a matching drink, so an entity whose
        // stored values already pass it gets the effects again each time execute is invoked; the
        // comparison is >=, so exactly 60 qualifies.
        if (entity.getPersistentData().m_128471_("Ivresse") && (entity.getPersistentData().m_128459_("alcoholinblood") >= 60)) {
            // Three MobEffectInstance values are applied, each with amplifier 1 and the boolean
            // arguments false and true, for 160, 3600 and 2400 ticks; an entity that is not a
            // LivingEntity receives none of them, though its data was still updated above.
            if (entity instanceof LivingEntity _entity)
                _entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 160, 1, false, true));
            if (entity instanceof LivingEntity _entity)
                _entity.m_7292_(new MobEffectInstance(MobEffects.f_19590_, 3600, 1, false, true));
            if (entity instanceof LivingEntity _entity)
                _entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 2400, 1, false, true));
        }
    }

}
