/*
 * Immutable JSON model of one option category: an order number, optional category and description
 * text, and a list of option details. Instances come from the four-argument constructor, which
 * rejects a null items list, or from the masked constructor, which fills defaults for the chosen
 * arguments and then delegates.
 */
package lu.belviria.telecom.mypost.model.network.response.option;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Unknown JSON properties are skipped on read, and a null category or description is left out on
 * write.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class OptionCategoryNetworkResponse {
    public static final int $stable = 8;
    private final String category;
    private final String description;
    private final List<OptionDetailNetworkResponse> items;
    private final int order;

    /**
     * Mask 15 is binary 1111, so all four defaults apply: order 0, category and description null,
     * and items an empty list.
     */
    public OptionCategoryNetworkResponse() {
        this(0, null, null, null, 15, null);
    }

    public OptionCategoryNetworkResponse(int order, String category, String description, List<OptionDetailNetworkResponse> items) {
        // Throws at once if items is null, so getItems never returns null; category and
        // description get no such check.
        Intrinsics.checkNotNullParameter(items, "items");
        this.order = order;
        this.category = category;
        this.description = description;
        this.items = items;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value
    public OptionCategoryNetworkResponse(int order, String category, String description, List items, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, mask 6 (bits 2 and 4) keeps order and items but sets category and
        // description to null; the marker argument is ignored.
        this((defaultsMask & 1) != 0 ? 0 : order, (defaultsMask & 2) != 0 ? null : category, (defaultsMask & 4) != 0 ? null : description, (defaultsMask & 8) != 0 ? EmptyList.INSTANCE : items);
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getDescription() {
        return this.description;
    }

    public final List<OptionDetailNetworkResponse> getItems() {
        return this.items;
    }

    public final int getOrder() {
        return this.order;
    }
}
