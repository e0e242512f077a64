/*
 * Reacts to a player waking up by rolling random numbers and, when the time value read from the
 * world info is a multiple of 24000, applying one of four sleep outcomes. The wake-up handler
 * packs coordinates, world, entity and event into a string-keyed map and hands it to
 * executeProcedure, which reads back the world and entity. Nested rolls choose normal, good, bad
 * or nightmare sleep. Each non-normal outcome sends a status message, adds timed effects and
 * passes every criterion of a matching advancement to the award call, and nightmare also needs the
 * allow_nightmare game rule.
 */
package fudge.moresleeps.procedures;

import fudge.moresleeps.MoreSleepsMod;
import fudge.moresleeps.world.AllowNightmareGameRule;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class SlepsProcedure {
	/**
	 * Registers the nested class's static handler on the Forge event bus, so it runs for every
	 * PlayerWakeUpEvent.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntityEndSleep(PlayerWakeUpEvent event) {
			Entity entity = event.getEntity();
			// Keys must match the names executeProcedure looks up, since a missing world or entity
			// key makes it log a warning and do nothing.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", entity.func_226277_ct_());
			dependencies.put("y", entity.func_226278_cu_());
			dependencies.put("z", entity.func_226281_cx_());
			dependencies.put("world", entity.field_70170_p);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			SlepsProcedure.executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently, and only an absent key logs
		// the warning.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MoreSleepsMod.LOGGER.warn("Failed to load dependency world for procedure Sleps!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MoreSleepsMod.LOGGER.warn("Failed to load dependency entity for procedure Sleps!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// The first roll must be at most 2 to leave normal sleep. The second must be 1 for bad or
		// nightmare, otherwise good sleep. The third must be 1 for nightmare, otherwise bad sleep.
		// Each roll uses a fresh Random.
		if (MathHelper.func_76136_a(new Random(), (int) (1), (int) (3)) <= 2) {
			if (MathHelper.func_76136_a(new Random(), (int) (1), (int) (3)) == 1) {
				if (MathHelper.func_76136_a(new Random(), (int) (1), (int) (4)) == 1) {
					// Nightmare needs both the time condition and the allow_nightmare rule. When
					// the rule is false, this roll gives nothing at all rather than falling back
					// to bad sleep.
					if (world.func_72912_H().func_76073_f() % 24000 == 0 && world.func_72912_H().func_82574_x()
							.func_223586_b(AllowNightmareGameRule.gamerule)) {
						// The message is limited to players and to the world check here, while the
						// effects below go to any living entity without that check.
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7cYou had a \u00A7lNightmare"), (true));
						}
						// The amplifier is another roll between 1 and 3, so this effect's strength
						// varies per wake-up while the others use fixed levels; 1200 ticks is 60
						// seconds at 20 ticks per second.
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 1200,
									(int) MathHelper.func_76136_a(new Random(), (int) (1), (int) (3)), (false), (false)));
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, (int) 1200, (int) (2), (false), (false)));
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76419_f, (int) 600, (int) (2), (false), (false)));
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76431_k, (int) 1200, (int) (1), (false), (false)));
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76433_i, (int) 5, (int) (1), (false), (false)));
						if (entity instanceof ServerPlayerEntity) {
							// Fetches the advancement by id and the player's progress on it, then
							// passes each criterion name from that progress to the award call.
							Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("more_sleeps:nightmare"));
							AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
							if (!_ap.func_192105_a()) {
								for (String criteria : _ap.func_192107_d())
									((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
							}
						}
					}
				} else {
					// Each outcome applies only when the time value is a multiple of 24000; at any
					// other value the roll has no effect.
					if (world.func_72912_H().func_76073_f() % 24000 == 0) {
						// Bad sleep repeats the nightmare effects except the 5-tick one, with its
						// own message and the bad_sleep advancement.
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7cYou had a bad sleep."), (true));
						}
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 1200,
									(int) MathHelper.func_76136_a(new Random(), (int) (1), (int) (3)), (false), (false)));
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76431_k, (int) 1200, (int) (1), (false), (false)));
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, (int) 1200, (int) (2), (false), (false)));
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76419_f, (int) 600, (int) (2), (false), (false)));
						if (entity instanceof ServerPlayerEntity) {
							Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("more_sleeps:bad_sleep"));
							AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
							if (!_ap.func_192105_a()) {
								for (String criteria : _ap.func_192107_d())
									((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
							}
						}
					}
				}
			} else {
				// Good sleep gives three effects lasting 1500, 3000 and 6000 ticks, which are 75,
				// 150 and 300 seconds at 20 ticks per second.
				if (world.func_72912_H().func_76073_f() % 24000 == 0) {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7aYou had good sleep."), (true));
					}
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 1500, (int) (2), (false), (false)));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, (int) 3000, (int) (2), (false), (false)));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, (int) 6000, (int) (2), (false), (false)));
					// Same award pattern as the other outcomes, using the good_sleep advancement
					// id.
					if (entity instanceof ServerPlayerEntity) {
						Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("more_sleeps:good_sleep"));
						AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
						if (!_ap.func_192105_a()) {
							for (String criteria : _ap.func_192107_d())
								((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			}
		} else {
			// Normal sleep only sends a plain message to players, with no effects and no
			// advancement.
			if (world.func_72912_H().func_76073_f() % 24000 == 0) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You had normal sleep"), (true));
				}
			}
		}
	}
}
