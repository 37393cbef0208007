/*
 * Pairs the category options with the time-range choices of the hot-video header and stores both
 * lists as passed in. Option and Choice only give OptionBean a distinct type, so the two lists
 * cannot be mixed up at compile time, and since equals compares classes an Option never equals a
 * Choice.
 */
package app.bean;

import java.util.List;

/**
 * The hot-video header: category options and time-range choices (queryAwemeCat).
 */
public final class GlobalOptions {
    private final List<Option> options;
    private final List<Choice> choices;

    public GlobalOptions(List<Option> options, List<Choice> choices) {
        this.options = options;
        this.choices = choices;
    }

    public final List<Option> getOptions() {
        return this.options;
    }

    public final List<Choice> getChoices() {
        return this.choices;
    }

    public static final class Option extends OptionBean {
        public Option(String value, String key, String desc, boolean isDefault) {
            super(value, key, desc, isDefault);
        }
    }

    public static final class Choice extends OptionBean {
        public Choice(String value, String key, String desc, boolean isDefault) {
            super(value, key, desc, isDefault);
        }
    }
}
