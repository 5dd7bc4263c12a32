package unnamed;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Static holder merged from outlined string building (a StringBuilder started with a prefix,
 * short concatenations) and the copy of a DAO's config that each DaoSession takes.
 */
public final class TextBuilders {
    private TextBuilders() {
    }

    /** A copy of the DAO config; both arguments are the same map entry. */
    public static DaoConfig cloneConfig(DaoConfig config, DaoConfig same) {
        return config.clone();
    }

    public static StringBuilder begin(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder builder(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder builderOf(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder create(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder of(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder p(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder start(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder startWith(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder stringBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    /** A builder holding first, value and last in that order. */
    public static StringBuilder newBuilderFrom(String first, String value, String last) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(value);
        builder.append(last);
        return builder;
    }

    /** Appends value and then end, and returns the text. */
    public static String appendAndBuild(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String concat(String first, int second, String third, int fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    public static String format(String first, String value, String last) {
        return first + value + last;
    }
}
