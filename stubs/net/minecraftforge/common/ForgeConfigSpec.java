// Stand-in for Forge's ForgeConfigSpec: each value starts at its default and is changed by set; no file is read.
package net.minecraftforge.common;

import java.util.List;
import java.util.function.Predicate;

public class ForgeConfigSpec {
    public static class Builder {
        public Builder push(String path) {
            return this;
        }

        public Builder pop() {
            return this;
        }

        public Builder comment(String comment) {
            return this;
        }

        /**
         * min and max are ignored here, unlike Forge, which checks values against the range.
         */
        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return define(new DoubleValue(), defaultValue);
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return define(new IntValue(), defaultValue);
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return define(new BooleanValue(), defaultValue);
        }

        /**
         * The element validator is ignored here, unlike Forge, which checks each list entry with
         * it.
         */
        public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            return define(new ConfigValue<>(), defaultValue);
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec();
        }

        private static <T, V extends ConfigValue<T>> V define(V value, T defaultValue) {
            value.set(defaultValue);
            return value;
        }
    }

    public static class ConfigValue<T> {
        private T value;

        public T get() {
            return value;
        }

        public void set(T value) {
            this.value = value;
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
    }

    public static class IntValue extends ConfigValue<Integer> {
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
    }
}
