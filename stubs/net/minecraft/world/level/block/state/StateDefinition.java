// Stand-in for Minecraft 1.18: the properties of a block and its first state
package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.function.BiFunction;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
	private final O owner;
	private final Map<String, Property<?>> properties;
	private final S any;

	private StateDefinition(O owner, Map<String, Property<?>> properties, BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
		this.owner = owner;
		this.properties = properties;
		Map<Property<?>, Comparable<?>> first = new LinkedHashMap<>();
		for (Property<?> p : properties.values())
			first.put(p, p.m_6908_().iterator().next());
		// Only this first state exists; Minecraft's builds every combination.
		this.any = factory.apply(owner, first);
	}

	public S m_61090_() {
		return any;
	}

	public Property<?> m_61081_(String name) {
		return properties.get(name);
	}

	public static class Builder<O, S> {
		private final O owner;
		private final List<Property<?>> properties = new ArrayList<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		public Builder<O, S> m_61104_(Property<?>... add) {
			for (Property<?> p : add) {
				// Only duplicate names are checked; Minecraft's also checks name format and needs
				// at least two values.
				if (properties.stream().anyMatch(q -> q.m_61708_().equals(p.m_61708_())))
					throw new IllegalArgumentException(owner + " has duplicate property " + p.m_61708_());
				properties.add(p);
			}
			return this;
		}

		public StateDefinition<O, S> m_61101_(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
			Map<String, Property<?>> byName = new LinkedHashMap<>();
			for (Property<?> p : properties)
				byName.put(p.m_61708_(), p);
			return new StateDefinition<>(owner, byName, factory);
		}
	}
}
