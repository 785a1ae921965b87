// Stands in for the game's GameRules: registered keys with their types; each world has its own values.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public class GameRules {
	public static final Map<Key<?>, Type<?>> GAME_RULE_TYPES = new LinkedHashMap<>();
	private final Map<Key<?>, Object> rules = new HashMap<>();

	/**
	 * A second name replaces the first here, while the game throws on duplicates.
	 */
	public static <T> Key<T> register(String name, Category category, Type<T> type) {
		Key<T> key = new Key<>(name);
		GAME_RULE_TYPES.put(key, type);
		return key;
	}

	@SuppressWarnings("unchecked")
	public <T> T getRule(Key<T> key) {
		return (T) rules.computeIfAbsent(key, k -> GAME_RULE_TYPES.get(k).get());
	}

	public int getInt(Key<IntegerValue> key) {
		return getRule(key).get();
	}

	public enum Category {
		MISC
	}

	public record Key<T>(String getId) {
	}

	public interface Type<T> extends Supplier<T> {
	}

	public static class IntegerValue {
		private int value;

		public static Type<IntegerValue> create(int defaultValue) {
			return () -> {
				IntegerValue rule = new IntegerValue();
				rule.value = defaultValue;
				return rule;
			};
		}

		public int get() {
			return value;
		}

		/**
		 * The server is ignored here, while the game uses it for change callbacks.
		 */
		public void set(int value, MinecraftServer server) {
			this.value = value;
		}

		@Override
		public String toString() {
			return Integer.toString(value);
		}
	}
}
