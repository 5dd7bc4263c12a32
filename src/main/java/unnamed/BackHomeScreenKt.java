/*
 * Builds a Jetpack Compose settings screen. A scrolling box holds one column with an image, a
 * header, a divider, a bordered info row, a section title and text, a list of seven toggle rows,
 * and an action button that calls release on the given BackHomeInterface. BackHomeScreen keeps the
 * seven on/off flags in one remembered StateList that starts all false, and gives each ToggleItem
 * a remembered setter that writes only its own index. SettingItemRow draws one item: tapping it
 * passes the inverted flag to that setter, and each row's checked value is read from the list
 * again on every composition of the screen.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.ui.node.d;

import java.util.Iterator;
import java.util.List;

/**
 * Holds the two composable functions as static methods; the class keeps no state of its own, since
 * all state lives in the composer's slots.
 */
public final class BackHomeScreenKt {
    /**
     * The changed bits come from the caller and describe backHomeInterface. The method either
     * skips its whole body or emits the full screen. In both cases it then registers a restart
     * block, so the runtime can call it again with the same interface.
     */
    public static final void BackHomeScreen(BackHomeInterface backHomeInterface, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(backHomeInterface, "backHomeInterface");
        ComposerImpl restarted = composer.startRestartGroup(-1725959935);
        // Bits masked by 14 describe the parameter; when they are 0 the composer is asked, giving
        // 4 for changed and 2 for unchanged. The result masked with 11 equals 2 only when the
        // value is unchanged and bit 0 is clear. Example: changed = 0 with an unchanged interface
        // gives 2 & 11 = 2, so the body is skipped if the composer also reports skipping. A
        // changed interface gives 4 & 11 = 0, and the body runs.
        if ((((changed & 14) == 0 ? (restarted.changed(backHomeInterface) ? 4 : 2) | changed : changed) & 11) == 2 && restarted.getSkipping()) {
            // Skipping leaves the nodes and remembered values from the last pass in place, so the
            // screen keeps showing what it showed before.
            restarted.skipToGroupEnd();
        } else {
            // Remembered on/off state of the seven toggles.
            restarted.startReplaceableGroup(-492369756);
            // On the first composition the slot holds Composer.Companion.Empty, so the list is
            // built and stored once; later passes get the same instance back, which keeps the
            // toggle states across recompositions.
            Object remembered = restarted.rememberedValue();
            Object empty = Composer.Companion.Empty;
            if (remembered == empty) {
                remembered = new StateList<>();
                ((StateList) remembered).addAll(ArraysKt.toList(new Boolean[]{Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE}));
                restarted.updateRememberedValue(remembered);
            }
            // Closes the replaceable group opened just above; every start in this method must be
            // matched by an end in reverse order, or the composer's group structure breaks.
            restarted.end(false);
            // Final so the seven setter classes below can capture it; each setter writes into this
            // one shared list.
            final StateList toggleStates = (StateList) remembered;
            // Array order fixes the on-screen row order. Item k reads toggleStates index k and its
            // setter writes index k, so the two must stay in step when rows are added or
            // reordered.
            ToggleItem[] items = new ToggleItem[7];
            String firstTitle = StringResources_androidKt.stringResource(2131951947, restarted, 0);
            String firstSummary = StringResources_androidKt.stringResource(2131951948, restarted, 0);
            // Read during composition, so the row reflects the list at this pass. get(0) through
            // get(6) rely on the list holding seven entries; the setters only call set, which
            // never changes the size.
            boolean firstChecked = (Boolean) toggleStates.get(0);
            restarted.startReplaceableGroup(1157296644);
            // True only if the remembered list differs from the one compared last time. Because
            // the list itself is remembered, the setter is normally built once and then reused.
            boolean firstChanged = restarted.changed(toggleStates);
            Object firstSetter = restarted.rememberedValue();
            // A new setter is made on the first pass (slot still Empty) or when the key changed;
            // otherwise the stored one is kept.
            if (firstChanged || firstSetter == empty) {
                // Writes the boolean it receives into index 0 and returns Unit. It never reads the
                // old value, so the caller must pass the new state.
                final class SetFirstToggle extends Lambda implements Function1 {
                    SetFirstToggle() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object arg) {
                        boolean value = (Boolean) arg;
                        toggleStates.set(0, value);
                        return Unit.INSTANCE;
                    }
                }
                firstSetter = new SetFirstToggle();
                restarted.updateRememberedValue(firstSetter);
            }
            // Closes the keyed remember group for the first setter; the same open/remember/close
            // pattern repeats for each of the seven items.
            restarted.end(false);
            items[0] = new ToggleItem(firstTitle, firstSummary, firstChecked, (Function1) firstSetter);
            String secondTitle = StringResources_androidKt.stringResource(2131951955, restarted, 0);
            String secondSummary = StringResources_androidKt.stringResource(2131951956, restarted, 0);
            boolean secondChecked = (Boolean) toggleStates.get(1);
            restarted.startReplaceableGroup(1157296644);
            boolean secondChanged = restarted.changed(toggleStates);
            Object secondSetter = restarted.rememberedValue();
            if (secondChanged || secondSetter == empty) {
                // Same as the first setter, but writes index 1.
                final class SetSecondToggle extends Lambda implements Function1 {
                    SetSecondToggle() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object arg) {
                        boolean value = (Boolean) arg;
                        toggleStates.set(1, value);
                        return Unit.INSTANCE;
                    }
                }
                secondSetter = new SetSecondToggle();
                restarted.updateRememberedValue(secondSetter);
            }
            restarted.end(false);
            items[1] = new ToggleItem(secondTitle, secondSummary, secondChecked, (Function1) secondSetter);
            String thirdTitle = StringResources_androidKt.stringResource(2131951963, restarted, 0);
            String thirdSummary = StringResources_androidKt.stringResource(2131951964, restarted, 0);
            boolean thirdChecked = (Boolean) toggleStates.get(2);
            restarted.startReplaceableGroup(1157296644);
            boolean thirdChanged = restarted.changed(toggleStates);
            Object thirdSetter = restarted.rememberedValue();
            if (thirdChanged || thirdSetter == empty) {
                // Same pattern, writing index 2.
                final class SetThirdToggle extends Lambda implements Function1 {
                    SetThirdToggle() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object arg) {
                        boolean value = (Boolean) arg;
                        toggleStates.set(2, value);
                        return Unit.INSTANCE;
                    }
                }
                thirdSetter = new SetThirdToggle();
                restarted.updateRememberedValue(thirdSetter);
            }
            restarted.end(false);
            items[2] = new ToggleItem(thirdTitle, thirdSummary, thirdChecked, (Function1) thirdSetter);
            String fourthTitle = StringResources_androidKt.stringResource(2131951949, restarted, 0);
            String fourthSummary = StringResources_androidKt.stringResource(2131951950, restarted, 0);
            boolean fourthChecked = (Boolean) toggleStates.get(3);
            restarted.startReplaceableGroup(1157296644);
            boolean fourthChanged = restarted.changed(toggleStates);
            Object fourthSetter = restarted.rememberedValue();
            if (fourthChanged || fourthSetter == empty) {
                // Same pattern, writing index 3.
                final class SetFourthToggle extends Lambda implements Function1 {
                    SetFourthToggle() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object arg) {
                        boolean value = (Boolean) arg;
                        toggleStates.set(3, value);
                        return Unit.INSTANCE;
                    }
                }
                fourthSetter = new SetFourthToggle();
                restarted.updateRememberedValue(fourthSetter);
            }
            restarted.end(false);
            items[3] = new ToggleItem(fourthTitle, fourthSummary, fourthChecked, (Function1) fourthSetter);
            String fifthTitle = StringResources_androidKt.stringResource(2131951945, restarted, 0);
            String fifthSummary = StringResources_androidKt.stringResource(2131951946, restarted, 0);
            boolean fifthChecked = (Boolean) toggleStates.get(4);
            restarted.startReplaceableGroup(1157296644);
            boolean fifthChanged = restarted.changed(toggleStates);
            Object fifthSetter = restarted.rememberedValue();
            if (fifthChanged || fifthSetter == empty) {
                // Same pattern, writing index 4.
                final class SetFifthToggle extends Lambda implements Function1 {
                    SetFifthToggle() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object arg) {
                        boolean value = (Boolean) arg;
                        toggleStates.set(4, value);
                        return Unit.INSTANCE;
                    }
                }
                fifthSetter = new SetFifthToggle();
                restarted.updateRememberedValue(fifthSetter);
            }
            restarted.end(false);
            items[4] = new ToggleItem(fifthTitle, fifthSummary, fifthChecked, (Function1) fifthSetter);
            String sixthTitle = StringResources_androidKt.stringResource(2131951960, restarted, 0);
            String sixthSummary = StringResources_androidKt.stringResource(2131951961, restarted, 0);
            boolean sixthChecked = (Boolean) toggleStates.get(5);
            restarted.startReplaceableGroup(1157296644);
            boolean sixthChanged = restarted.changed(toggleStates);
            Object sixthSetter = restarted.rememberedValue();
            if (sixthChanged || sixthSetter == empty) {
                // Same pattern, writing index 5.
                final class SetSixthToggle extends Lambda implements Function1 {
                    SetSixthToggle() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object arg) {
                        boolean value = (Boolean) arg;
                        toggleStates.set(5, value);
                        return Unit.INSTANCE;
                    }
                }
                sixthSetter = new SetSixthToggle();
                restarted.updateRememberedValue(sixthSetter);
            }
            restarted.end(false);
            items[5] = new ToggleItem(sixthTitle, sixthSummary, sixthChecked, (Function1) sixthSetter);
            String seventhTitle = StringResources_androidKt.stringResource(2131951958, restarted, 0);
            String seventhSummary = StringResources_androidKt.stringResource(2131951959, restarted, 0);
            boolean seventhChecked = (Boolean) toggleStates.get(6);
            restarted.startReplaceableGroup(1157296644);
            boolean seventhChanged = restarted.changed(toggleStates);
            Object seventhSetter = restarted.rememberedValue();
            if (seventhChanged || seventhSetter == empty) {
                // Same pattern, writing index 6, the last valid index of the seven-entry list.
                final class SetSeventhToggle extends Lambda implements Function1 {
                    SetSeventhToggle() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object arg) {
                        boolean value = (Boolean) arg;
                        toggleStates.set(6, value);
                        return Unit.INSTANCE;
                    }
                }
                seventhSetter = new SetSeventhToggle();
                restarted.updateRememberedValue(seventhSetter);
            }
            restarted.end(false);
            items[6] = new ToggleItem(seventhTitle, seventhSummary, seventhChecked, (Function1) seventhSetter);
            // Keeps the array order, so list position k still matches toggle index k.
            List itemList = CollectionsKt.listOf(items);
            Modifier2.Companion base = Modifier2.Companion.INSTANCE;
            // verticalScroll with a remembered ScrollState lets the whole screen scroll; because
            // the state is remembered, the scroll position survives recomposition.
            Modifier2 screenModifier = UriUtils.verticalScroll(androidx.compose.foundation.c.b(base, ColorResources.colorResource(2131100832, restarted)), UriUtils.rememberScrollState(restarted));
            // Opens the outer Box. The replaceable group, the measure-policy group and the node
            // opened here are closed by the last four end calls of the body.
            restarted.startReplaceableGroup(733328855);
            // Box measure policy with boxAlignment, and false for propagating minimum constraints
            // to children.
            LayoutMeasurePolicy boxPolicy = BoxLayout.rememberBoxMeasurePolicy(Alignments.Companion.boxAlignment, false, restarted);
            restarted.startReplaceableGroup(-1323940314);
            // Read before the node is started, so the hash names this position in the composition.
            int boxHash = restarted.compoundKeyHash;
            LocalValueMap boxLocals = restarted.currentCompositionLocalScope();
            UiNode.companion.getClass();
            d.a constructorRef = UiNode.Companion.constructorRef;
            u50 boxContent = LayoutMaterializer.materializerOf(screenModifier);
            // Nodes can only be emitted into a NodeApplier; with any other applier, invalidApplier
            // is called and the branch ends with a throw.
            if (!(restarted.applier instanceof NodeApplier)) {
                ApplierChecks.invalidApplier();
                throw null;
            }
            restarted.startReusableNode();
            // On the first composition a new layout node is created from constructorRef; on later
            // passes the existing node is reused.
            if (restarted.inserting) {
                restarted.createNode(constructorRef);
            } else {
                restarted.useNode();
            }
            UiNode.Companion.SetPolicy setMeasurePolicy = UiNode.Companion.setMeasurePolicy;
            NodeUpdater.set(restarted, boxPolicy, setMeasurePolicy);
            UiNode.Companion.SetLocals setLocalMap = UiNode.Companion.setLocalMap;
            NodeUpdater.set(restarted, boxLocals, setLocalMap);
            UiNode.Companion.SetKeyHash setKeyHash = UiNode.Companion.setKeyHash;
            // The key hash is written when the node is new, or when the stored hash differs from
            // the current one.
            if (restarted.inserting || !Intrinsics.areEqual(restarted.rememberedValue(), Integer.valueOf(boxHash))) {
                KeyHashHelper.applyKeyHash(boxHash, restarted, boxHash, setKeyHash);
            }
            CodegenUtils.invokeContent(0, boxContent, new UpdaterScope<>(restarted), restarted, 2058660585);
            // fill is kept in a variable because the image below reuses it as its modifier.
            FillElement fill = androidx.compose.foundation.layout.c.b;
            Modifier2 columnModifier = androidx.compose.foundation.layout.b.b(fill, 24);
            restarted.startReplaceableGroup(-483455358);
            Arrangements.Horizontal columnArrangement = Arrangements.defaultArrangement;
            // Column measure policy remembered for this position; the list column further down
            // builds its own in the same way.
            LayoutMeasurePolicy columnPolicy = ColumnLayout.rememberColumnMeasurePolicy(restarted);
            restarted.startReplaceableGroup(-1323940314);
            int columnHash = restarted.compoundKeyHash;
            LocalValueMap columnLocals = restarted.currentCompositionLocalScope();
            u50 columnContent = LayoutMaterializer.materializerOf(columnModifier);
            // Same node-emission steps as the box, reusing constructorRef and the three node
            // setters taken there.
            if (!(restarted.applier instanceof NodeApplier)) {
                ApplierChecks.invalidApplier();
                throw null;
            }
            restarted.startReusableNode();
            if (restarted.inserting) {
                restarted.createNode(constructorRef);
            } else {
                restarted.useNode();
            }
            NodeUpdater.set(restarted, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(restarted, columnLocals, setLocalMap);
            if (restarted.inserting || !Intrinsics.areEqual(restarted.rememberedValue(), Integer.valueOf(columnHash))) {
                KeyHashHelper.applyKeyHash(columnHash, restarted, columnHash, setKeyHash);
            }
            CodegenUtils.invokeContent(0, columnContent, new UpdaterScope<>(restarted), restarted, 2058660585);
            // Image with an empty content description, laid out with the shared fill modifier.
            ImageComposable.image(PainterResources.painterResource(2131231034, restarted), "", fill, null, null, 0.0f, null, restarted, 440, 120);
            String headerTitle = StringResources_androidKt.stringResource(2131951965, restarted, 0);
            // One typography key serves the header, info, section and body text; each reads a
            // different style field from the consumed AppTypography.
            LocalKey typography = ThemeLocals.typography;
            TextStyleSpec headerStyle = ((AppTypography) restarted.consume(typography)).titleStyle;
            long headerColor = ColorResources.colorResource(2131099687, restarted);
            // Shared spacing: used around the header text and again for the bordered info row.
            float largeSpacing = 16;
            TextComposable.text(headerTitle, androidx.compose.foundation.layout.b.c(0.0f, largeSpacing, 1), headerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, restarted, 48, 0, 65528);
            long dividerColor = ColorResources.colorResource(2131100458, restarted);
            DividerComposable.divider(androidx.compose.foundation.layout.b.d(androidx.compose.foundation.layout.c.j(50), 0.0f, 0.0f, 0.0f, 20, 7), 4, dividerColor, restarted, 54, 0);
            Modifier2 fillWidth = androidx.compose.foundation.layout.c.a_4;
            long borderColor = ColorResources.colorResource(2131099714, restarted);
            ShapeSpec borderShape = BasicShapes.rectangle;
            // The border colour resource is the same one used to tint the info icon below.
            SolidBrush borderBrush = new SolidBrush(borderColor);
            // Starts from full width, adds a solid border of width 1 in a rectangle shape, and
            // then applies a resource colour and largeSpacing.
            Modifier2 infoModifier = androidx.compose.foundation.layout.b.b(androidx.compose.foundation.c.b(fillWidth.then(new BorderModifierNodeElement(1,
                    borderBrush, borderShape)), ColorResources.colorResource(2131100820, restarted)), largeSpacing);
            // Opens the Row for the info icon and text; it is closed by the four ends that follow
            // the info text.
            restarted.startReplaceableGroup(693286680);
            Arrangements.Horizontal rowArrangement = Arrangements.defaultArrangement;
            AlignmentSpec.Vertical rowAlignment = Alignments.Companion.rowAlignment;
            LayoutMeasurePolicy rowPolicy = RowLayout.rememberRowMeasurePolicy(rowArrangement, rowAlignment, restarted);
            restarted.startReplaceableGroup(-1323940314);
            int rowHash = restarted.compoundKeyHash;
            LocalValueMap rowLocals = restarted.currentCompositionLocalScope();
            u50 rowContent = LayoutMaterializer.materializerOf(infoModifier);
            if (!(restarted.applier instanceof NodeApplier)) {
                ApplierChecks.invalidApplier();
                throw null;
            }
            restarted.startReusableNode();
            if (restarted.inserting) {
                restarted.createNode(constructorRef);
            } else {
                restarted.useNode();
            }
            NodeUpdater.set(restarted, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(restarted, rowLocals, setLocalMap);
            if (restarted.inserting || !Intrinsics.areEqual(restarted.rememberedValue(), Integer.valueOf(rowHash))) {
                KeyHashHelper.applyKeyHash(rowHash, restarted, rowHash, setKeyHash);
            }
            CodegenUtils.invokeContent(0, rowContent, new UpdaterScope<>(restarted), restarted, 2058660585);
            // The icon has no content description and is aligned vertically within the row by
            // rowAlignment.
            IconComposable.icon(PainterResources.painterResource(2131231175, restarted), null, new VerticalAlignElement(rowAlignment), ColorResources.colorResource(2131099714, restarted), restarted, 56, 0);
            String infoText = StringResources_androidKt.stringResource(2131951944, restarted, 0);
            TextStyleSpec infoStyle = ((AppTypography) restarted.consume(typography)).smallStyle;
            // Smaller spacing, used before the info text and again for the list column.
            float smallSpacing = 8;
            TextComposable.text(infoText, androidx.compose.foundation.layout.b.d(base, smallSpacing, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, infoStyle, restarted, 48, 0, 65532);
            // Closes the info row innermost first: the content group opened after invokeContent,
            // the node (end(true)), then the two replaceable groups. Changing the count or order
            // breaks the group structure.
            restarted.end(false);
            restarted.end(true);
            restarted.end(false);
            restarted.end(false);
            String sectionTitle = StringResources_androidKt.stringResource(2131951962, restarted, 0);
            TextStyleSpec sectionStyle = ((AppTypography) restarted.consume(typography)).sectionStyle;
            long sectionColor = ColorResources.colorResource(2131099687, restarted);
            // Spacing of 32, used both above the section title and around the section text.
            float sectionSpacing = 32;
            TextComposable.text(sectionTitle, androidx.compose.foundation.layout.b.d(base, 0.0f, sectionSpacing, 0.0f, 0.0f, 13), sectionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sectionStyle, restarted, 48, 0, 65528);
            String sectionText = StringResources_androidKt.stringResource(2131951957, restarted, 0);
            TextStyleSpec sectionTextStyle = ((AppTypography) restarted.consume(typography)).smallStyle;
            long sectionTextColor = ColorResources.colorResource(2131099687, restarted);
            TextComposable.text(sectionText, androidx.compose.foundation.layout.b.c(0.0f, sectionSpacing, 1), sectionTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sectionTextStyle, restarted, 48, 0, 65528);
            // The list column gets its own resource colour and smallSpacing, separate from the
            // outer column.
            Modifier2 listModifier = androidx.compose.foundation.layout.b.b(androidx.compose.foundation.c.b(base, ColorResources.colorResource(2131100867, restarted)), smallSpacing);
            restarted.startReplaceableGroup(-483455358);
            LayoutMeasurePolicy listPolicy = ColumnLayout.rememberColumnMeasurePolicy(restarted);
            restarted.startReplaceableGroup(-1323940314);
            int listHash = restarted.compoundKeyHash;
            LocalValueMap listLocals = restarted.currentCompositionLocalScope();
            u50 listContent = LayoutMaterializer.materializerOf(listModifier);
            if (!(restarted.applier instanceof NodeApplier)) {
                ApplierChecks.invalidApplier();
                throw null;
            }
            restarted.startReusableNode();
            if (restarted.inserting) {
                restarted.createNode(constructorRef);
            } else {
                restarted.useNode();
            }
            NodeUpdater.set(restarted, listPolicy, setMeasurePolicy);
            NodeUpdater.set(restarted, listLocals, setLocalMap);
            if (restarted.inserting || !Intrinsics.areEqual(restarted.rememberedValue(), Integer.valueOf(listHash))) {
                KeyHashHelper.applyKeyHash(listHash, restarted, listHash, setKeyHash);
            }
            // Here the content and the following group are written out step by step rather than
            // through invokeContent.
            listContent.e(new UpdaterScope<>(restarted), restarted, 0);
            restarted.startReplaceableGroup(2058660585);
            // Wraps the loop so the variable number of rows stays inside one group.
            restarted.startReplaceableGroup(1503870612);
            Iterator iterator = itemList.iterator();
            while (iterator.hasNext()) {
                ToggleItem item = (ToggleItem) iterator.next();
                // isLast is true when the item's indexOf equals size - 1; with seven items that is
                // index 6, so that row gets no divider below it.
                SettingItemRow(item, itemList.indexOf(item) == itemList.size() - 1, restarted, 8);
            }
            // Closes the loop group, the content group, the list node and the two list groups, in
            // reverse order of opening.
            restarted.end(false);
            restarted.end(false);
            restarted.end(true);
            restarted.end(false);
            restarted.end(false);
            // Captures backHomeInterface; a click calls release on it and returns Unit.
            final class OnBackHomeClick extends Lambda implements Function0 {
                OnBackHomeClick() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    backHomeInterface.release();
                    return Unit.INSTANCE;
                }
            }
            // The button sits after the list inside the outer column. A new click lambda is built
            // on every pass, since it is not remembered.
            ActionButton.compose(StringResources_androidKt.stringResource(2131951943, restarted, 0), new OnBackHomeClick(), restarted, 0);
            // The first four ends close the outer column (content group, node, two groups); the
            // next four close the outer box in the same order.
            restarted.end(false);
            restarted.end(true);
            restarted.end(false);
            restarted.end(false);
            restarted.end(false);
            restarted.end(true);
            restarted.end(false);
            restarted.end(false);
        }
        // endRestartGroup returns null when no recompose scope is needed; a restart block is
        // registered only when it is not null.
        RestartScope scope = restarted.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable when it has to recompose.
            final class RestartBackHomeScreen extends Lambda implements Function2 {
                RestartBackHomeScreen() {
                    super(2);
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    Composer nextComposer = (Composer) first;
                    ((Number) second).intValue();
                    // changed | 1 sets bit 0, which the skip test masks with 11. As long as that
                    // bit is still set after updateChangedFlags, the re-run cannot take the skip path.
                    BackHomeScreenKt.BackHomeScreen(backHomeInterface, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            }
            // The runtime calls this block to recompose the screen with the same interface.
            scope.updateBlock = new RestartBackHomeScreen();
        }
    }

    /**
     * Unlike BackHomeScreen, this method has no skip check, so its body runs on every call. It
     * emits a clickable column. That column holds a row with the title and a state icon, then the
     * description when the item is checked, then a divider unless isLast.
     */
    public static final void SettingItemRow(ToggleItem item, boolean isLast, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "item");
        ComposerImpl restarted = composer.startRestartGroup(-1724241774);
        Modifier2.Companion base = Modifier2.Companion.INSTANCE;
        FillElement fillWidth = androidx.compose.foundation.layout.c.a_4;
        float padding = 8;
        Modifier2 paddedRow = androidx.compose.foundation.layout.b.b(fillWidth, padding);
        // Reads item.checked at click time and passes its negation to the item's setter. Example:
        // an unchecked item at index 2 calls onToggle.invoke(true), and the setter then writes
        // true into toggleStates index 2.
        final class OnItemClick extends Lambda implements Function0 {
            OnItemClick() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ToggleItem current = item;
                current.onToggle.invoke(!current.checked);
                return Unit.INSTANCE;
            }
        }
        OnItemClick onClick = new OnItemClick();
        // The click handler is attached to the padded full-width column, so a tap anywhere in the
        // row toggles the item.
        Modifier2 clickableRow = i60.a(paddedRow, InspectorInfos.none, new ClickableFactory(true, null, null, onClick));
        restarted.startReplaceableGroup(-483455358);
        Arrangements.Horizontal columnArrangement = Arrangements.defaultArrangement;
        LayoutMeasurePolicy columnPolicy = ColumnLayout.rememberColumnMeasurePolicy(restarted);
        restarted.startReplaceableGroup(-1323940314);
        int columnHash = restarted.compoundKeyHash;
        LocalValueMap columnLocals = restarted.currentCompositionLocalScope();
        UiNode.companion.getClass();
        d.a constructorRef = UiNode.Companion.constructorRef;
        u50 columnContent = LayoutMaterializer.materializerOf(clickableRow);
        if (!(restarted.applier instanceof NodeApplier)) {
            ApplierChecks.invalidApplier();
            throw null;
        }
        restarted.startReusableNode();
        if (restarted.inserting) {
            restarted.createNode(constructorRef);
        } else {
            restarted.useNode();
        }
        UiNode.Companion.SetPolicy setMeasurePolicy = UiNode.Companion.setMeasurePolicy;
        NodeUpdater.set(restarted, columnPolicy, setMeasurePolicy);
        UiNode.Companion.SetLocals setLocalMap = UiNode.Companion.setLocalMap;
        NodeUpdater.set(restarted, columnLocals, setLocalMap);
        UiNode.Companion.SetKeyHash setKeyHash = UiNode.Companion.setKeyHash;
        if (restarted.inserting || !Intrinsics.areEqual(restarted.rememberedValue(), Integer.valueOf(columnHash))) {
            KeyHashHelper.applyKeyHash(columnHash, restarted, columnHash, setKeyHash);
        }
        columnContent.e(new UpdaterScope<>(restarted), restarted, 0);
        restarted.startReplaceableGroup(2058660585);
        // Inner Row holding the title and the icon box side by side.
        restarted.startReplaceableGroup(693286680);
        LayoutMeasurePolicy rowPolicy = RowLayout.rememberRowMeasurePolicy(Arrangements.defaultArrangement, Alignments.Companion.rowAlignment, restarted);
        restarted.startReplaceableGroup(-1323940314);
        int rowHash = restarted.compoundKeyHash;
        LocalValueMap rowLocals = restarted.currentCompositionLocalScope();
        // The row gets only the base modifier; padding and clicks come from the enclosing column.
        u50 rowContent = LayoutMaterializer.materializerOf(base);
        if (!(restarted.applier instanceof NodeApplier)) {
            ApplierChecks.invalidApplier();
            throw null;
        }
        restarted.startReusableNode();
        if (restarted.inserting) {
            restarted.createNode(constructorRef);
        } else {
            restarted.useNode();
        }
        NodeUpdater.set(restarted, rowPolicy, setMeasurePolicy);
        NodeUpdater.set(restarted, rowLocals, setLocalMap);
        if (restarted.inserting || !Intrinsics.areEqual(restarted.rememberedValue(), Integer.valueOf(rowHash))) {
            KeyHashHelper.applyKeyHash(rowHash, restarted, rowHash, setKeyHash);
        }
        CodegenUtils.invokeContent(0, rowContent, new UpdaterScope<>(restarted), restarted, 2058660585);
        String title = item.title;
        LocalKey typography = ThemeLocals.typography;
        TextStyleSpec titleStyle = ((AppTypography) restarted.consume(typography)).itemStyle;
        long titleColor = ColorResources.colorResource(2131099687, restarted);
        Modifier2 titlePadding = androidx.compose.foundation.layout.b.c(padding, 0.0f, 2);
        // A layout weight has to be positive.
        if (!(3.0f > 0.0)) {
            throw new IllegalArgumentException("invalid weight 3.0; must be greater than zero");
        }
        // With weights 3 and 1 and no fixed-size siblings, the title takes three quarters of the
        // row width and the icon box one quarter. For example, a 400-wide row splits into 300 and
        // 100.
        TextComposable.text(title, titlePadding.then(new LayoutWeightElement(3.0f, true)), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, restarted, 0, 0, 65528);
        if (!(1.0f > 0.0)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
        }
        Modifier2 iconWeight = new LayoutWeightElement(1.0f, true);
        AlignmentSpec.Vertical iconAlignment = Alignments.Companion.iconAlignment;
        // The icon box takes weight 1 and is aligned vertically with iconAlignment inside the row.
        Modifier2 iconBoxModifier = iconWeight.then(new VerticalAlignElement(iconAlignment));
        restarted.startReplaceableGroup(733328855);
        LayoutMeasurePolicy boxPolicy = BoxLayout.rememberBoxMeasurePolicy(Alignments.Companion.boxAlignment, false, restarted);
        restarted.startReplaceableGroup(-1323940314);
        int boxHash = restarted.compoundKeyHash;
        LocalValueMap boxLocals = restarted.currentCompositionLocalScope();
        u50 boxContent = LayoutMaterializer.materializerOf(iconBoxModifier);
        if (!(restarted.applier instanceof NodeApplier)) {
            ApplierChecks.invalidApplier();
            throw null;
        }
        restarted.startReusableNode();
        if (restarted.inserting) {
            restarted.createNode(constructorRef);
        } else {
            restarted.useNode();
        }
        NodeUpdater.set(restarted, boxPolicy, setMeasurePolicy);
        NodeUpdater.set(restarted, boxLocals, setLocalMap);
        if (restarted.inserting || !Intrinsics.areEqual(restarted.rememberedValue(), Integer.valueOf(boxHash))) {
            KeyHashHelper.applyKeyHash(boxHash, restarted, boxHash, setKeyHash);
        }
        CodegenUtils.invokeContent(0, boxContent, new UpdaterScope<>(restarted), restarted, 2058660585);
        androidx.compose.foundation.layout.a boxScope = androidx.compose.foundation.layout.a.a;
        // The painter is chosen by item.checked, so the icon swaps when the flag flips.
        IconComposable.icon(PainterResources.painterResource(item.checked ? 2131231261 : 2131231258, restarted), null, boxScope.a(), 0L, restarted, 56, 8);
        // The first four ends close the icon box, and the next four close the inner row, each
        // innermost first.
        restarted.end(false);
        restarted.end(true);
        restarted.end(false);
        restarted.end(false);
        restarted.end(false);
        restarted.end(true);
        restarted.end(false);
        restarted.end(false);
        // The conditional description sits inside its own group, so the slot table stays
        // consistent whether or not the text is emitted.
        restarted.startReplaceableGroup(567911056);
        if (item.checked) {
            // The description is run through HtmlParser.fromHtml and turned into a plain String
            // before it is shown as text.
            String description = HtmlParser.fromHtml(item.description, 63).toString();
            TextStyleSpec descriptionStyle = ((AppTypography) restarted.consume(typography)).smallStyle;
            long descriptionColor = ColorResources.colorResource(2131099687, restarted);
            TextComposable.text(description, androidx.compose.foundation.layout.b.b(base, padding), descriptionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, restarted, 48, 0, 65528);
        }
        restarted.end(false);
        // Same grouping for the conditional divider, which separates this row from the next.
        restarted.startReplaceableGroup(992344523);
        if (!isLast) {
            long dividerColor = ColorResources.colorResource(2131100827, restarted);
            DividerComposable.divider(androidx.compose.foundation.layout.b.d(base, 0.0f, 16, 0.0f, 0.0f, 13), 1, dividerColor, restarted, 54, 0);
        }
        restarted.end(false);
        // Closes the clickable column: content group, node, and its two replaceable groups.
        restarted.end(false);
        restarted.end(true);
        restarted.end(false);
        restarted.end(false);
        RestartScope scope = restarted.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable when it has to recompose.
            final class RestartSettingItemRow extends Lambda implements Function2 {
                RestartSettingItemRow() {
                    super(2);
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    Composer nextComposer = (Composer) first;
                    ((Number) second).intValue();
                    // Re-runs the row with the same captured item and isLast, and with bit 0 set
                    // in the flags.
                    BackHomeScreenKt.SettingItemRow(item, isLast, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            }
            scope.updateBlock = new RestartSettingItemRow();
        }
    }
}
