/*
 * Builds a Jetpack Compose sign-up screen. It shows an introduction with three bullet points, then
 * first-name, last-name and email fields, then two checkbox questions, a footer and a submit
 * button. UserClubRegisterForm keeps all input in one remembered MutableState holding a UiState.
 * Every field and checkbox handler stores a new copy of that state with the edited value, and
 * getFormState reads whatever value the holder has at call time. LabeledTextField, SurveySection
 * and BulletText draw their part purely from their arguments and report edits through the
 * callbacks they are given. Submitting checks both names, the email and that each question has a
 * checked option; success goes to userClubRegisterFormInterface.onSubmit as a
 * UserClubSubmitSurveysRequest, failure marks the state as submitted so errors appear and later
 * edits re-check their field.
 */
package unnamed;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import java.util.ArrayList;

import lu.belviria.telecom.mypost.model.network.request.userclub.UserClubSubmitSurveysRequest;
import lu.belviria.telecom.mypost.util.TextUtil;

/**
 * Holds the screen's composable functions as static methods. It keeps no fields; all mutable input
 * lives in the MutableState that UserClubRegisterForm remembers, and the other functions only
 * receive copies of its values.
 */
public final class UserClubRegisterFormKt {
    /**
     * Draws one full-width row: a bullet glyph in the theme's headlineLarge style, a small spacer,
     * then text in the titleSmall style. Unlike the other functions here, changed comes first and
     * text last. UserClubRegisterForm calls it three times with changed 0, once per string
     * resource.
     */
    public static final void BulletText(int changed, Composer composer, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        Composer composerImpl = composer.startRestartGroup(-56718288);
        int dirty;
        // When the caller leaves text's slot (bits 1–3) at zero, the slot gets 4 if
        // composerImpl.changed(text) is true and 2 otherwise. Callers here always pass 0, so the slot is
        // always computed.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when text's slot holds 2, bit 0 is clear and composerImpl.getSkipping()
        // is true. A slot value of 4 always runs the body.
        if ((dirty & 0xb) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // fillMaxWidth(1.0F) makes the row take the full width its parent offers rather than
            // only the width of its two texts.
            Modifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            composerImpl.startReplaceableGroup(693286680);
            // The row places its children from the start edge and aligns them to the top instead
            // of centering them vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.modifierMaterializerOf(fillModifier);
            // composerImpl.getApplier() must be an Applier. Otherwise invalidApplier() runs, and if it returns, throw null
            // raises a NullPointerException. Every layout block in this file repeats this check.
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // getInserting() is true the first time this spot is composed, and a new ComposeUiNode
            // is built from nodeFactory. On later passes useNode() reuses the existing node, and
            // the set calls below only update it.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            MangledComposeCalls.set(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            MangledComposeCalls.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written to the node only when inserting or when it differs from the
            // remembered one, so an unchanged node is not touched again on every recomposition.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                composerImpl.updateRememberedValue(keyHash);
                composerImpl.apply(keyHash, setKeyHash);
            }
            // content applies the materialized fillModifier to the node. It must run after the
            // node is created or reused and before any child is emitted into it.
            content.invoke(MangledComposeCalls.skippableUpdater(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            ProvidableCompositionLocal<Typography> typographyLocal = TypographyKt.getLocalTypography();
            // Styles are read from the Typography composition local, so the texts follow whatever
            // theme is in effect where this is called.
            TextStyle bulletStyle = ((Typography) composerImpl.consume(typographyLocal)).getHeadlineLarge();
            long bulletColor = ColorResources_androidKt.colorResource(2131099688, composerImpl, 0);
            MangledComposeCalls.Text("\u2022", MangledComposeCalls.padding(Modifier.Companion, 5, 0.0F, 2), bulletColor, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, bulletStyle, composerImpl, 54, 0, 65528);
            SpacerKt.Spacer(MangledComposeCalls.width(Modifier.Companion, 2), composerImpl, 0);
            TextStyle textStyle = ((Typography) composerImpl.consume(typographyLocal)).getTitleSmall();
            // dirty & 0xe hands text's slot on to Text, where text is also the first argument.
            MangledComposeCalls.Text(text, null, ColorResources_androidKt.colorResource(2131099687, composerImpl, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, textStyle, composerImpl, dirty & 0xe, 0, 65530);
            // These four calls close, in reverse order, the content group 2058660585, the row
            // node, group -1323940314 and group 693286680. Removing or reordering any of them
            // leaves the Composer's groups unbalanced.
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Captures changed and text, so a restart redraws this bullet with the same string
            // without its caller running again.
            final class BulletTextLambda extends Lambda implements Function2 {
                public BulletTextLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    UserClubRegisterFormKt.BulletText(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) first, text);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new BulletTextLambda());
        }
    }

    /**
     * Draws one question: its title, one row per SurveyOption with a checkbox, a title and an
     * optional subtitle, and an error row when item.showError is set. The body has no skip check
     * and runs on every call; changed is read only by the restart lambda. An empty options list
     * yields just the title and, if set, the error row.
     */
    public static final void SurveySection(SurveyQuestion item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "item");
        Composer composerImpl = composer.startRestartGroup(-65048205);
        composerImpl.startReplaceableGroup(-483455358);
        Modifier.Companion modifier = Modifier.Companion;
        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int keyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion.getClass();
        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.modifierMaterializerOf(modifier);
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        MangledComposeCalls.set(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        MangledComposeCalls.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
            composerImpl.updateRememberedValue(keyHash);
            composerImpl.apply(keyHash, setKeyHash);
        }
        content.invoke(MangledComposeCalls.skippableUpdater(composerImpl), composerImpl, 0);
        composerImpl.startReplaceableGroup(2058660585);
        // item is read field by field here, so changing the SurveyQuestion after this call has no
        // effect until the function runs again.
        String title = item.title;
        TextStyle titleStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getHeadlineSmall();
        long titleColor = ColorResources_androidKt.colorResource(2131100798, composerImpl, 0);
        // spacing, 4, serves as the title's vertical padding and is reused for the error icon and
        // the error text further down.
        float spacing = 4;
        MangledComposeCalls.Text(title, MangledComposeCalls.padding(Modifier.Companion, 0.0F, spacing, 1), titleColor, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 48, 0, 65528);
        // Group -1357910494 wraps the whole loop, so the number of option rows may differ between
        // passes while the groups before and after it keep their places.
        composerImpl.startReplaceableGroup(-1357910494);
        // Options are drawn in list order. Each pass builds a Row with the checkbox and a Column
        // of texts, and closes both before the next option begins.
        for (SurveyOption option : item.options) {
            Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
            composerImpl.startReplaceableGroup(693286680);
            Modifier.Companion rowModifier = Modifier.Companion;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> rowNodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(rowNodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            MangledComposeCalls.set(composerImpl, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            MangledComposeCalls.set(composerImpl, rowLocalMap, setLocalMap);
            Function2<ComposeUiNode, Integer, Unit> rowSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                composerImpl.updateRememberedValue(rowKeyHash);
                composerImpl.apply(rowKeyHash, rowSetKeyHash);
            }
            rowContent.invoke(MangledComposeCalls.skippableUpdater(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            long checkedColor = ColorResources_androidKt.colorResource(2131099852, composerImpl, 0);
            long checkmarkColor = ColorResources_androidKt.colorResource(2131099795, composerImpl, 0);
            // CheckboxDefaults.colors(checkedColor, checkmarkColor): the other colors are the theme's.
            CheckboxColors checkboxColors = MangledComposeCalls.checkboxColors(checkedColor, checkmarkColor, composerImpl);
            // The box shows only option.checked. A click calls option.onCheckedChange with the new
            // value, and the box flips only after the caller stores that value and builds the
            // option again with it.
            CheckboxKt.Checkbox(option.checked, option.onCheckedChange, null, false, checkboxColors, null, composerImpl, 0, 44);
            // Inside the row, fillMaxWidth lets the text column use the width left after the
            // checkbox.
            Modifier columnModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy innerColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int columnKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                // rowNodeFactory is the same ComposeUiNode constructor fetched for the row, so the
                // inner column is built from it too. setMeasurePolicy, setLocalMap and
                // rowSetKeyHash are likewise shared by both nodes.
                composerImpl.createNode(rowNodeFactory);
            } else {
                composerImpl.useNode();
            }
            MangledComposeCalls.set(composerImpl, innerColumnPolicy, setMeasurePolicy);
            MangledComposeCalls.set(composerImpl, columnLocalMap, setLocalMap);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                composerImpl.updateRememberedValue(columnKeyHash);
                composerImpl.apply(columnKeyHash, rowSetKeyHash);
            }
            columnContent.invoke(MangledComposeCalls.skippableUpdater(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            String optionTitle = option.title;
            ProvidableCompositionLocal<Typography> typographyLocal = TypographyKt.getLocalTypography();
            TextStyle optionStyle = ((Typography) composerImpl.consume(typographyLocal)).getTitleLarge();
            MangledComposeCalls.Text(optionTitle, null, ColorResources_androidKt.colorResource(2131100798, composerImpl, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, optionStyle, composerImpl, 0, 0, 65530);
            String subtitle = option.subtitle;
            composerImpl.startReplaceableGroup(-766023368);
            // With a null subtitle only the title line is drawn. Group -766023368 is still opened
            // and closed either way, so the group shape is the same for both cases.
            if (subtitle != null) {
                String subtitleText = option.subtitle;
                TextStyle subtitleStyle = ((Typography) composerImpl.consume(typographyLocal)).getTitleMedium();
                MangledComposeCalls.Text(subtitleText, null, ColorResources_androidKt.colorResource(2131100798, composerImpl, 0), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, subtitleStyle, composerImpl, 0, 0, 65530);
                Unit unit = Unit.INSTANCE;
            }
            // Closes, in order, the subtitle group, the column's content group, the column node,
            // groups -1323940314 and -483455358, then the row's content group, the row node and
            // groups -1323940314 and 693286680. Each close must mirror an opening call above.
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
        }
        // Ends the loop group. It is closed even when options is empty, because it was opened
        // before the loop.
        composerImpl.endReplaceableGroup();
        composerImpl.startReplaceableGroup(-2096967229);
        // showError comes from the caller. UserClubRegisterForm sets it only when the form has
        // been submitted and none of this question's options is checked.
        if (item.showError) {
            Alignment.Vertical errorAlignment = Alignment.Companion.getCenterVertically();
            Modifier.Companion errorBase = Modifier.Companion;
            Modifier errorModifier = MangledComposeCalls.padding(errorBase, 8, 0.0F, 0.0F, 16, 6);
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy errorPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), errorAlignment, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int errorKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap errorLocalMap = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> errorNodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> errorContent = LayoutKt.modifierMaterializerOf(errorModifier);
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(errorNodeFactory);
            } else {
                composerImpl.useNode();
            }
            MangledComposeCalls.set(composerImpl, errorPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            MangledComposeCalls.set(composerImpl, errorLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> errorSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), errorKeyHash)) {
                composerImpl.updateRememberedValue(errorKeyHash);
                composerImpl.apply(errorKeyHash, errorSetKeyHash);
            }
            errorContent.invoke(MangledComposeCalls.skippableUpdater(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            // The icon and the error text use the same color resource, so they always match.
            MangledComposeCalls.Icon(PainterResources_androidKt.painterResource(2131231357, composerImpl, 0), null, MangledComposeCalls.padding(errorBase, spacing),
                    ColorResources_androidKt.colorResource(2131100818, composerImpl, 0), composerImpl, 440, 0);
            String errorText = item.errorText;
            TextStyle errorStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getHeadlineSmall();
            long errorColor = ColorResources_androidKt.colorResource(2131100818, composerImpl, 0);
            MangledComposeCalls.Text(errorText, MangledComposeCalls.padding(errorBase, spacing, 0.0F, 0.0F, 0.0F, 14), errorColor,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composerImpl, 48, 0, 65528);
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
        }
        // Closes the showError group, then the outer column's content group, node and two outer
        // groups, matching the opening calls at the top of this function.
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        composerImpl.endNode();
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final class SurveySectionLambda extends Lambda implements Function2 {
                public SurveySectionLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    Composer restartComposer = (Composer) first;
                    ((Number) second).intValue();
                    // Calls this function again with the captured item and with bit 0 set in
                    // changed before it goes to updateChangedFlags.
                    UserClubRegisterFormKt.SurveySection(item, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new SurveySectionLambda());
        }
    }

    /**
     * Draws label as a plain Text above an OutlinedTextField that shows text and sends every edit
     * to onValueChange. While isError is true, errorText is shown under the field with an icon.
     * The field never keeps typed text on its own: the caller must store the new value and call
     * this again with it, as the UserClubRegisterForm handlers do.
     */
    public static final void LabeledTextField(String label, String text, boolean isError, String errorText,
            Function1<? super String, Unit> onValueChange, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(errorText, "errorText");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        Composer composerImpl = composer.startRestartGroup(-1988243843);
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(text) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changed(isError) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.changed(errorText) ? 2048 : 1024;
        }
        // onValueChange is checked with changedInstance, which compares by identity, while the
        // other four arguments are compared with changed. A new lambda instance therefore counts
        // as a change even if it behaves the same.
        int allDirty = (0xe000 & changed) == 0 ? dirty | (composerImpl.changedInstance(onValueChange) ? 16384 : 8192) : dirty;
        // Each argument has its own three-bit slot: label 2/4, text 16/32, isError 128/256,
        // errorText 1024/2048, onValueChange 8192/16384. 0xb6db keeps bit 0 plus the low and high
        // bit of every slot. 9362 is 2+16+128+1024+8192, so the body is skipped only when bit 0 is
        // clear, every slot holds its lower value and composerImpl.getSkipping() is true. A single higher
        // value, such as text at 32, makes the body run.
        if ((0xb6db & allDirty) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // flags keeps allDirty for the error lambda below, which reads errorText's slot from
            // it.
            int flags = allDirty;
            // allDirty & 0xe hands label's slot on to Text as its first argument.
            MangledComposeCalls.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    allDirty & 0xe, 0, 131070);
            // Vertical padding is applied before fillMaxWidth, so the field spans the full width
            // with a gap of 10 above and below.
            Modifier fieldModifier = MangledComposeCalls.padding(Modifier.Companion, 0.0F, 10, 1)
                    .then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F));
            // Each pair passed to outlinedTextFieldColors comes from one resource, so text,
            // container and border colors are the same whether or not the field has focus.
            long textColor = ColorResources_androidKt.colorResource(2131099687, composerImpl, 0);
            long textColorAlt = ColorResources_androidKt.colorResource(2131099687, composerImpl, 0);
            long backgroundColor = ColorResources_androidKt.colorResource(2131100867, composerImpl, 0);
            long backgroundColorAlt = ColorResources_androidKt.colorResource(2131100867, composerImpl, 0);
            long accentColor = ColorResources_androidKt.colorResource(2131099852, composerImpl, 0);
            long accentColorAlt = ColorResources_androidKt.colorResource(2131099852, composerImpl, 0);
            // OutlinedTextFieldDefaults.colors(focusedTextColor, unfocusedTextColor, focusedContainerColor,
            // unfocusedContainerColor, focusedBorderColor, unfocusedBorderColor): the other colors are the theme's.
            TextFieldColors fieldColors = MangledComposeCalls.outlinedTextFieldColors(textColor, textColorAlt,
                    backgroundColor, backgroundColorAlt, accentColor, accentColorAlt, composerImpl);
            TextStyle fieldStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getHeadlineMedium();
            KeyboardOptions keyboardOptions = MangledComposeCalls.KeyboardOptions(0, false, 0, 7, null, 23);
            RoundedCornerShape shape = MangledComposeCalls.RoundedCornerShape(8);
            // Supporting content for the field. It reads isError, errorText and flags captured
            // from the enclosing call, so the instance built on each pass reflects that pass's
            // values.
            final class ErrorMessageContent extends Lambda implements Function2 {
                public ErrorMessageContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    Composer innerComposer = (Composer) first;
                    // second is this lambda's own changed value. When its bits under 0xb equal 2
                    // and the Composer is skipping, the earlier content is kept as it is.
                    if ((((Number) second).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else if (isError) {
                        Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                        String message = errorText;
                        int messageFlags = flags;
                        innerComposer.startReplaceableGroup(693286680);
                        Modifier.Companion rowModifier = Modifier.Companion;
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, innerComposer, 0);
                        innerComposer.startReplaceableGroup(-1323940314);
                        int keyHash = innerComposer.getCompoundKeyHash();
                        CompositionLocalMap localMap = innerComposer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
                        if (!(innerComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        innerComposer.startReusableNode();
                        if (innerComposer.getInserting()) {
                            innerComposer.createNode(nodeFactory);
                        } else {
                            innerComposer.useNode();
                        }
                        MangledComposeCalls.set(innerComposer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        MangledComposeCalls.set(innerComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (innerComposer.getInserting() || !Intrinsics.areEqual(innerComposer.rememberedValue(), keyHash)) {
                            innerComposer.updateRememberedValue(keyHash);
                            innerComposer.apply(keyHash, setKeyHash);
                        }
                        rowContent.invoke(MangledComposeCalls.skippableUpdater(innerComposer), innerComposer, 0);
                        innerComposer.startReplaceableGroup(2058660585);
                        MangledComposeCalls.Icon(PainterResources_androidKt.painterResource(2131231357, innerComposer, 0), null,
                                MangledComposeCalls.padding(rowModifier, 0.0F, 0.0F, 4, 0.0F, 11),
                                ColorResources_androidKt.colorResource(2131100818, innerComposer, 0), innerComposer, 440, 0);
                        // messageFlags >> 9 & 0xe moves errorText's slot from bits 10–12 down to
                        // bits 1–3, where Text reads its first argument. For example 2048 becomes
                        // 4 (changed) and 1024 becomes 2 (unchanged).
                        MangledComposeCalls.Text(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                innerComposer, messageFlags >> 9 & 0xe, 0, 131070);
                        innerComposer.endReplaceableGroup();
                        innerComposer.endNode();
                        innerComposer.endReplaceableGroup();
                        innerComposer.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }
            }
            // composableLambda wraps the content under key 296626020 with tracking on, so the
            // field receives it as a composable slot.
            Function2 supportingContent = ComposableLambdaKt.composableLambda(composerImpl, 296626020, true, new ErrorMessageContent());
            int fieldFlags = flags;
            // fieldFlags >> 3 & 0xe moves text's slot to the first argument, for example 32
            // becomes 4. fieldFlags >> 9 & 0x70 moves onValueChange's slot to the second, for
            // example 16384 becomes 32. In the second flags value, fieldFlags << 3 & 0x1c00 moves
            // isError's slot, for example 256 becomes 2048.
            OutlinedTextFieldKt.OutlinedTextField(text, onValueChange, fieldModifier, false, false, fieldStyle, null, null, null, null, null, null,
                    supportingContent, isError, null, keyboardOptions, null, false, 0, 0, null, shape, fieldColors,
                    composerImpl, fieldFlags >> 3 & 0xe | 0x180 | fieldFlags >> 9 & 0x70,
                    fieldFlags << 3 & 0x1c00 | 0x30180, 0, 2052056);
        }
        // endRestartGroup returns a scope only when the runtime may need to rerun this call later.
        // The lambda registered below is how it does that.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final class FormFieldLambda extends Lambda implements Function2 {
                public FormFieldLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    Composer restartComposer = (Composer) first;
                    ((Number) second).intValue();
                    // Calls LabeledTextField again with all captured arguments and with bit 0 set
                    // in changed before updateChangedFlags.
                    UserClubRegisterFormKt.LabeledTextField(label, text, isError, errorText, onValueChange,
                            restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new FormFieldLambda());
        }
    }

    /**
     * Builds the whole screen around one remembered UiState. The outer box pads and fills the
     * screen, a scrolling column holds the intro texts, the bullets, a colored inner box with the
     * fields and questions, the footer and the submit button. Every value shown is read from
     * formState, and every handler writes a new UiState into it.
     */
    public static final void UserClubRegisterForm(UserClubRegisterFormInterface userClubRegisterFormInterface,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(userClubRegisterFormInterface, "userClubRegisterFormInterface");
        Composer composerImpl = composer.startRestartGroup(1532414147);
        // The same one-argument skip rule as BulletText. With changed 0, the slot becomes 2 when
        // the interface object is reported unchanged, and the body is skipped only if the Composer
        // is skipping too.
        if ((((changed & 0xe) == 0 ? (composerImpl.changed(userClubRegisterFormInterface) ? 4 : 2) | changed : changed)
                & 0xb) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceableGroup(-492369756);
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The UiState holder is built only when composerImpl.rememberedValue() yields Composer.Companion.getEmpty(). Any other
            // value is reused as formState.
            if (remembered == empty) {
                // structuralEqualityPolicy makes the holder compare old and new values with
                // equals, so storing an equal UiState is not treated as a change.
                remembered = SnapshotStateKt.mutableStateOf(new UiState(), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }
            composerImpl.endReplaceableGroup();
            MutableState formState = (MutableState) remembered;
            Modifier.Companion modifier = Modifier.Companion;
            // padding, 16, is reused for the outer margin, the spacing around the heading, the
            // benefits text and the form box, the form's inner padding and the footer.
            float padding = 16;
            Modifier outerModifier = SizeKt.fillMaxSize(MangledComposeCalls.padding(modifier, padding), 1.0F);
            composerImpl.startReplaceableGroup(733328855);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int boxKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.modifierMaterializerOf(outerModifier);
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            MangledComposeCalls.set(composerImpl, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            MangledComposeCalls.set(composerImpl, boxLocalMap, setLocalMap);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                composerImpl.updateRememberedValue(boxKeyHash);
                composerImpl.apply(boxKeyHash, setKeyHash);
            }
            boxContent.invoke(MangledComposeCalls.skippableUpdater(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            // The column scrolls vertically, with a scroll state that starts at offset 0, so the
            // form stays reachable on short screens.
            Modifier scrollModifier = ScrollKt.verticalScroll(modifier, ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false);
            composerImpl.startReplaceableGroup(-483455358);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int columnKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(scrollModifier);
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            MangledComposeCalls.set(composerImpl, columnPolicy, setMeasurePolicy);
            MangledComposeCalls.set(composerImpl, columnLocalMap, setLocalMap);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                composerImpl.updateRememberedValue(columnKeyHash);
                composerImpl.apply(columnKeyHash, setKeyHash);
            }
            columnContent.invoke(MangledComposeCalls.skippableUpdater(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            String heading = StringResources_androidKt.stringResource(2131952917, composerImpl, 0);
            ProvidableCompositionLocal<Typography> typographyLocal = TypographyKt.getLocalTypography();
            TextStyle headingStyle = ((Typography) composerImpl.consume(typographyLocal)).getDisplayMedium();
            long headingColor = ColorResources_androidKt.colorResource(2131099687, composerImpl, 0);
            MangledComposeCalls.Text(heading, MangledComposeCalls.padding(Modifier.Companion, 0.0F, padding, 1), headingColor, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, composerImpl, 48, 0, 65528);
            String intro = StringResources_androidKt.stringResource(2131952912, composerImpl, 0);
            TextStyle introStyle = ((Typography) composerImpl.consume(typographyLocal)).getBodyLarge();
            MangledComposeCalls.Text(intro, null, ColorResources_androidKt.colorResource(2131099687, composerImpl, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, introStyle, composerImpl, 0, 0, 65530);
            String benefitsIntro = StringResources_androidKt.stringResource(2131952914, composerImpl, 0);
            TextStyle benefitsStyle = ((Typography) composerImpl.consume(typographyLocal)).getBodyLarge();
            long benefitsColor = ColorResources_androidKt.colorResource(2131099687, composerImpl, 0);
            MangledComposeCalls.Text(benefitsIntro, MangledComposeCalls.padding(Modifier.Companion, 0.0F, padding, 1), benefitsColor, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, benefitsStyle, composerImpl, 48, 0, 65528);
            // Each bullet is a separate BulletText call with changed 0, so each one decides for
            // itself whether its string changed.
            BulletText(0, composerImpl, StringResources_androidKt.stringResource(2131952911, composerImpl, 0));
            BulletText(0, composerImpl, StringResources_androidKt.stringResource(2131952913, composerImpl, 0));
            BulletText(0, composerImpl, StringResources_androidKt.stringResource(2131952916, composerImpl, 0));
            Modifier formBoxModifier = MangledComposeCalls.padding(Modifier.Companion, 0.0F, padding, 1);
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy formBoxPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int formBoxKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap formBoxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> formBoxContent = LayoutKt.modifierMaterializerOf(formBoxModifier);
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            MangledComposeCalls.set(composerImpl, formBoxPolicy, setMeasurePolicy);
            MangledComposeCalls.set(composerImpl, formBoxLocalMap, setLocalMap);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), formBoxKeyHash)) {
                composerImpl.updateRememberedValue(formBoxKeyHash);
                composerImpl.apply(formBoxKeyHash, setKeyHash);
            }
            formBoxContent.invoke(MangledComposeCalls.skippableUpdater(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            // background comes before padding in the chain, so the colored area also covers the
            // padded margin around the fields.
            Modifier formColumnModifier = SizeKt.fillMaxWidth(MangledComposeCalls.padding(
                    MangledComposeCalls.background(modifier, ColorResources_androidKt.colorResource(2131100867, composerImpl, 0)), padding), 1.0F);
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy formColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int formColumnKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap formColumnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> formColumnContent = LayoutKt.modifierMaterializerOf(formColumnModifier);
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            MangledComposeCalls.set(composerImpl, formColumnPolicy, setMeasurePolicy);
            MangledComposeCalls.set(composerImpl, formColumnLocalMap, setLocalMap);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), formColumnKeyHash)) {
                composerImpl.updateRememberedValue(formColumnKeyHash);
                composerImpl.apply(formColumnKeyHash, setKeyHash);
            }
            formColumnContent.invoke(MangledComposeCalls.skippableUpdater(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            String firstNameLabel = StringResources_androidKt.stringResource(2131952905, composerImpl, 0);
            // Reading formState.getValue() during composition ties this body to the holder, so
            // storing a new UiState makes it run again with fresh values.
            String firstName = ((UiState) formState.getValue()).firstName;
            boolean firstNameError = ((UiState) formState.getValue()).firstNameError;
            // The same error string resource serves both name fields and both questions; only the
            // email uses its own.
            String firstNameErrorText = StringResources_androidKt.stringResource(2131952889, composerImpl, 0);
            composerImpl.startReplaceableGroup(1157296644);
            boolean firstNameStateChanged = composerImpl.changed(formState);
            Object firstNameHandler = composerImpl.rememberedValue();
            // A new handler is built only when composerImpl.changed(formState) is true or
            // composerImpl.rememberedValue() returned Composer.Companion.getEmpty(). Otherwise the earlier one is reused. The name,
            // email and choice handlers below follow the same pattern.
            if (firstNameStateChanged || firstNameHandler == empty) {
                // Stores input as the new first name. Once submitted is true, it also re-checks
                // the field: after a failed submit, typing "A" clears the error and deleting back
                // to "" sets it again. Before any submit, the error flag is left as it is.
                final class FirstNameChangeHandler extends Lambda implements Function1 {
                    public FirstNameChangeHandler() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object value) {
                        String input = (String) value;
                        Intrinsics.checkNotNullParameter(input, "it");
                        MutableState<UiState> state = formState;
                        // The trailing 16381 is 16383 with only bit 1 cleared. Keep each mask
                        // paired with the argument list it is used with.
                        state.setValue(UiState.copy(UserClubRegisterFormKt.getFormState(state), null, input, null, false,
                                false, false, false, false, false, false, false, 16381));
                        if (UserClubRegisterFormKt.getFormState(formState).submitted) {
                            UiState current = UserClubRegisterFormKt.getFormState(formState);
                            // The flag is written straight into the object just stored, so it is
                            // part of the value the next read of formState returns.
                            current.firstNameError = current.firstName.length() == 0;
                        }
                        return Unit.INSTANCE;
                    }
                }
                firstNameHandler = new FirstNameChangeHandler();
                composerImpl.updateRememberedValue(firstNameHandler);
            }
            composerImpl.endReplaceableGroup();
            LabeledTextField(firstNameLabel, firstName, firstNameError, firstNameErrorText, (Function1) firstNameHandler,
                    composerImpl, 0);
            String lastNameLabel = StringResources_androidKt.stringResource(2131952892, composerImpl, 0);
            String lastName = ((UiState) formState.getValue()).lastName;
            boolean lastNameError = ((UiState) formState.getValue()).lastNameError;
            String lastNameErrorText = StringResources_androidKt.stringResource(2131952889, composerImpl, 0);
            composerImpl.startReplaceableGroup(1157296644);
            boolean lastNameStateChanged = composerImpl.changed(formState);
            Object lastNameHandler = composerImpl.rememberedValue();
            if (lastNameStateChanged || lastNameHandler == empty) {
                // Same flow as the first-name handler, but for lastName and lastNameError. Its
                // mask 16382 is 16383 with only bit 0 cleared.
                final class LastNameChangeHandler extends Lambda implements Function1 {
                    public LastNameChangeHandler() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object value) {
                        String input = (String) value;
                        Intrinsics.checkNotNullParameter(input, "it");
                        MutableState<UiState> state = formState;
                        state.setValue(UiState.copy(UserClubRegisterFormKt.getFormState(state), input, null, null, false,
                                false, false, false, false, false, false, false, 16382));
                        if (UserClubRegisterFormKt.getFormState(formState).submitted) {
                            UiState current = UserClubRegisterFormKt.getFormState(formState);
                            current.lastNameError = current.lastName.length() == 0;
                        }
                        return Unit.INSTANCE;
                    }
                }
                lastNameHandler = new LastNameChangeHandler();
                composerImpl.updateRememberedValue(lastNameHandler);
            }
            composerImpl.endReplaceableGroup();
            LabeledTextField(lastNameLabel, lastName, lastNameError, lastNameErrorText, (Function1) lastNameHandler,
                    composerImpl, 0);
            String emailLabel = StringResources_androidKt.stringResource(2131952888, composerImpl, 0);
            String email = ((UiState) formState.getValue()).email;
            boolean emailError = ((UiState) formState.getValue()).emailError;
            String emailErrorText = StringResources_androidKt.stringResource(2131952890, composerImpl, 0);
            composerImpl.startReplaceableGroup(1157296644);
            boolean emailStateChanged = composerImpl.changed(formState);
            Object emailHandler = composerImpl.rememberedValue();
            if (emailStateChanged || emailHandler == empty) {
                // Stores input as the email. Once submitted is true, the error is set for an empty
                // string or when TextUtil.isValidEmail rejects the text: "" is an error before
                // isValidEmail is even called.
                final class EmailChangeHandler extends Lambda implements Function1 {
                    public EmailChangeHandler() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object value) {
                        String input = (String) value;
                        Intrinsics.checkNotNullParameter(input, "it");
                        MutableState<UiState> state = formState;
                        state.setValue(UiState.copy(UserClubRegisterFormKt.getFormState(state), null, null, input, false,
                                false, false, false, false, false, false, false, 16379));
                        if (UserClubRegisterFormKt.getFormState(formState).submitted) {
                            UiState current = UserClubRegisterFormKt.getFormState(formState);
                            current.emailError = current.email.length() == 0 || !TextUtil.isValidEmail(current.email);
                        }
                        return Unit.INSTANCE;
                    }
                }
                emailHandler = new EmailChangeHandler();
                composerImpl.updateRememberedValue(emailHandler);
            }
            composerImpl.endReplaceableGroup();
            LabeledTextField(emailLabel, email, emailError, emailErrorText, (Function1) emailHandler, composerImpl, 0);
            String firstSurveyTitle = StringResources_androidKt.stringResource(2131952900, composerImpl, 0);
            String firstSurveyErrorText = StringResources_androidKt.stringResource(2131952889, composerImpl, 0);
            // The first question shows its error only after a submit attempt and only while
            // neither of its two options is checked.
            boolean firstSurveyShowError = ((UiState) formState.getValue()).submitted
                    && !((UiState) formState.getValue()).firstSurveyAnswered;
            SurveyOption[] firstSurveyOptions = new SurveyOption[2];
            String firstChoiceTitle = StringResources_androidKt.stringResource(2131952902, composerImpl, 0);
            boolean firstChoiceChecked = ((UiState) formState.getValue()).firstSurveyFirstChoice;
            composerImpl.startReplaceableGroup(1157296644);
            boolean firstChoiceStateChanged = composerImpl.changed(formState);
            Object firstChoiceHandler = composerImpl.rememberedValue();
            if (firstChoiceStateChanged || firstChoiceHandler == empty) {
                // Checking this option clears the other one. Unchecking it leaves the other as it
                // was. answered is true if either ends up checked: checking gives (true, false,
                // answered true); unchecking while the other is false gives (false, false,
                // answered false).
                final class FirstSurveyFirstChoiceHandler extends Lambda implements Function1 {
                    public FirstSurveyFirstChoiceHandler() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object value) {
                        boolean checked = (Boolean) value;
                        MutableState<UiState> state = formState;
                        UiState current = UserClubRegisterFormKt.getFormState(state);
                        boolean answered = checked || UserClubRegisterFormKt.getFormState(formState).firstSurveySecondChoice;
                        state.setValue(UiState.copy(current, null, null, null, checked,
                                !checked ? UserClubRegisterFormKt.getFormState(formState).firstSurveySecondChoice : false,
                                false, false, false, answered, false, false, 14311));
                        return Unit.INSTANCE;
                    }
                }
                firstChoiceHandler = new FirstSurveyFirstChoiceHandler();
                composerImpl.updateRememberedValue(firstChoiceHandler);
            }
            composerImpl.endReplaceableGroup();
            Function1 firstChoiceCallback = (Function1) firstChoiceHandler;
            firstSurveyOptions[0] = new SurveyOption(firstChoiceTitle, null, firstChoiceChecked, firstChoiceCallback);
            String secondChoiceTitle = StringResources_androidKt.stringResource(2131952901, composerImpl, 0);
            boolean secondChoiceChecked = ((UiState) formState.getValue()).firstSurveySecondChoice;
            composerImpl.startReplaceableGroup(1157296644);
            boolean secondChoiceStateChanged = composerImpl.changed(formState);
            Object secondChoiceHandler = composerImpl.rememberedValue();
            if (secondChoiceStateChanged || secondChoiceHandler == empty) {
                // Mirror of the first choice: checking this option clears the first, and answered
                // is the OR of the first option's current value and checked.
                final class FirstSurveySecondChoiceHandler extends Lambda implements Function1 {
                    public FirstSurveySecondChoiceHandler() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object value) {
                        boolean checked = (Boolean) value;
                        MutableState<UiState> state = formState;
                        UiState current = UserClubRegisterFormKt.getFormState(state);
                        boolean answered = UserClubRegisterFormKt.getFormState(formState).firstSurveyFirstChoice || checked;
                        state.setValue(UiState.copy(current, null, null, null,
                                checked ? false : UserClubRegisterFormKt.getFormState(formState).firstSurveyFirstChoice,
                                checked, false, false, false, answered, false, false, 14311));
                        return Unit.INSTANCE;
                    }
                }
                secondChoiceHandler = new FirstSurveySecondChoiceHandler();
                composerImpl.updateRememberedValue(secondChoiceHandler);
            }
            composerImpl.endReplaceableGroup();
            Function1 secondChoiceCallback = (Function1) secondChoiceHandler;
            firstSurveyOptions[1] = new SurveyOption(secondChoiceTitle, null, secondChoiceChecked, secondChoiceCallback);
            ArrayList firstSurveyList = CollectionsKt.arrayListOf(firstSurveyOptions);
            SurveySection(new SurveyQuestion(firstSurveyTitle, firstSurveyShowError, firstSurveyErrorText,
                    firstSurveyList), composerImpl, 8);
            String secondSurveyTitle = StringResources_androidKt.stringResource(2131952893, composerImpl, 0);
            String secondSurveyErrorText = StringResources_androidKt.stringResource(2131952889, composerImpl, 0);
            boolean secondSurveyShowError = ((UiState) formState.getValue()).submitted
                    && !((UiState) formState.getValue()).secondSurveyAnswered;
            // The second question has three options, each with a subtitle. Unlike the first
            // question, any combination of them may be checked.
            SurveyOption[] secondSurveyOptions = new SurveyOption[3];
            String optionOneTitle = StringResources_androidKt.stringResource(2131952898, composerImpl, 0);
            String optionOneSubtitle = StringResources_androidKt.stringResource(2131952899, composerImpl, 0);
            boolean optionOneChecked = ((UiState) formState.getValue()).secondSurveyFirstChoice;
            composerImpl.startReplaceableGroup(1157296644);
            boolean optionOneStateChanged = composerImpl.changed(formState);
            Object optionOneHandler = composerImpl.rememberedValue();
            if (optionOneStateChanged || optionOneHandler == empty) {
                // Sets only the first option. answered becomes true if any of the three options is
                // checked after this change; for example unchecking it while the third is checked
                // keeps answered true.
                final class SecondSurveyFirstChoiceHandler extends Lambda implements Function1 {
                    public SecondSurveyFirstChoiceHandler() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object value) {
                        boolean checked = (Boolean) value;
                        MutableState<UiState> state = formState;
                        state.setValue(UiState.copy(UserClubRegisterFormKt.getFormState(state), null, null, null, false,
                                false, checked, false, false, false,
                                checked || UserClubRegisterFormKt.getFormState(formState).secondSurveySecondChoice
                                        || UserClubRegisterFormKt.getFormState(formState).secondSurveyThirdChoice,
                                false, 12255));
                        return Unit.INSTANCE;
                    }
                }
                optionOneHandler = new SecondSurveyFirstChoiceHandler();
                composerImpl.updateRememberedValue(optionOneHandler);
            }
            composerImpl.endReplaceableGroup();
            Function1 optionOneCallback = (Function1) optionOneHandler;
            secondSurveyOptions[0] = new SurveyOption(optionOneTitle, optionOneSubtitle, optionOneChecked,
                    optionOneCallback);
            String optionTwoTitle = StringResources_androidKt.stringResource(2131952896, composerImpl, 0);
            String optionTwoSubtitle = StringResources_androidKt.stringResource(2131952897, composerImpl, 0);
            boolean optionTwoChecked = ((UiState) formState.getValue()).secondSurveySecondChoice;
            composerImpl.startReplaceableGroup(1157296644);
            boolean optionTwoStateChanged = composerImpl.changed(formState);
            Object optionTwoHandler = composerImpl.rememberedValue();
            if (optionTwoStateChanged || optionTwoHandler == empty) {
                // Same rule as the first option of this question, applied to the second; the other
                // two keep their values.
                final class SecondSurveySecondChoiceHandler extends Lambda implements Function1 {
                    public SecondSurveySecondChoiceHandler() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object value) {
                        boolean checked = (Boolean) value;
                        MutableState<UiState> state = formState;
                        state.setValue(UiState.copy(UserClubRegisterFormKt.getFormState(state), null, null, null, false,
                                false, false, checked, false, false,
                                UserClubRegisterFormKt.getFormState(formState).secondSurveyFirstChoice || checked
                                        || UserClubRegisterFormKt.getFormState(formState).secondSurveyThirdChoice,
                                false, 12223));
                        return Unit.INSTANCE;
                    }
                }
                optionTwoHandler = new SecondSurveySecondChoiceHandler();
                composerImpl.updateRememberedValue(optionTwoHandler);
            }
            composerImpl.endReplaceableGroup();
            Function1 optionTwoCallback = (Function1) optionTwoHandler;
            secondSurveyOptions[1] = new SurveyOption(optionTwoTitle, optionTwoSubtitle, optionTwoChecked,
                    optionTwoCallback);
            String optionThreeTitle = StringResources_androidKt.stringResource(2131952894, composerImpl, 0);
            String optionThreeSubtitle = StringResources_androidKt.stringResource(2131952895, composerImpl, 0);
            boolean optionThreeChecked = ((UiState) formState.getValue()).secondSurveyThirdChoice;
            composerImpl.startReplaceableGroup(1157296644);
            boolean optionThreeStateChanged = composerImpl.changed(formState);
            Object optionThreeHandler = composerImpl.rememberedValue();
            if (optionThreeStateChanged || optionThreeHandler == empty) {
                // Same rule again for the third option; the answered flag still ORs all three.
                final class SecondSurveyThirdChoiceHandler extends Lambda implements Function1 {
                    public SecondSurveyThirdChoiceHandler() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object value) {
                        boolean checked = (Boolean) value;
                        MutableState<UiState> state = formState;
                        state.setValue(UiState.copy(UserClubRegisterFormKt.getFormState(state), null, null, null, false,
                                false, false, false, checked, false,
                                UserClubRegisterFormKt.getFormState(formState).secondSurveyFirstChoice
                                        || UserClubRegisterFormKt.getFormState(formState).secondSurveySecondChoice
                                        || checked,
                                false, 12159));
                        return Unit.INSTANCE;
                    }
                }
                optionThreeHandler = new SecondSurveyThirdChoiceHandler();
                composerImpl.updateRememberedValue(optionThreeHandler);
            }
            composerImpl.endReplaceableGroup();
            Function1 optionThreeCallback = (Function1) optionThreeHandler;
            secondSurveyOptions[2] = new SurveyOption(optionThreeTitle, optionThreeSubtitle, optionThreeChecked,
                    optionThreeCallback);
            ArrayList secondSurveyList = CollectionsKt.arrayListOf(secondSurveyOptions);
            SurveySection(new SurveyQuestion(secondSurveyTitle, secondSurveyShowError, secondSurveyErrorText,
                    secondSurveyList), composerImpl, 8);
            // These eight calls close the form column and then the inner box, so the footer and
            // the button below sit in the scrolling column, outside the colored form area.
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            String footer = StringResources_androidKt.stringResource(2131952903, composerImpl, 0);
            TextStyle footerStyle = ((Typography) composerImpl.consume(typographyLocal)).getBodyMedium();
            long footerColor = ColorResources_androidKt.colorResource(2131099687, composerImpl, 0);
            MangledComposeCalls.Text(footer, MangledComposeCalls.padding(modifier, 0.0F, 0.0F, 0.0F, padding, 7), footerColor, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footerStyle, composerImpl, 48, 0, 65528);
            // Built fresh on every pass of this body and not remembered, unlike the field
            // handlers. It validates the current state and either submits it or marks the form as
            // submitted.
            final class SubmitClickHandler extends Lambda implements Function0 {
                public SubmitClickHandler() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    UiState current = UserClubRegisterFormKt.getFormState(formState);
                    // The error and answered flags are written into the current UiState object
                    // without calling setValue. validated below reads the holder again and gets
                    // this same object, since nothing is stored in between.
                    current.lastNameError = current.lastName.length() == 0;
                    current.firstNameError = current.firstName.length() == 0;
                    current.emailError = current.email.length() == 0 || !TextUtil.isValidEmail(current.email);
                    current.firstSurveyAnswered = current.firstSurveyFirstChoice || current.firstSurveySecondChoice;
                    current.secondSurveyAnswered = current.secondSurveyFirstChoice || current.secondSurveySecondChoice
                            || current.secondSurveyThirdChoice;
                    UiState validated = UserClubRegisterFormKt.getFormState(formState);
                    // All five conditions must hold: both names non-empty, a valid email, and at
                    // least one option checked in each question.
                    if (!validated.lastNameError && !validated.firstNameError && !validated.emailError
                            && validated.firstSurveyAnswered && validated.secondSurveyAnswered) {
                        // The request takes lastName, firstName and email, then the two
                        // first-question choices, then the second question's third, first and
                        // second choices, in that order. Keep this order when editing.
                        userClubRegisterFormInterface.onSubmit(new UserClubSubmitSurveysRequest(
                                UserClubRegisterFormKt.getFormState(formState).lastName,
                                UserClubRegisterFormKt.getFormState(formState).firstName,
                                UserClubRegisterFormKt.getFormState(formState).email,
                                Boolean.valueOf(UserClubRegisterFormKt.getFormState(formState).firstSurveyFirstChoice),
                                Boolean.valueOf(UserClubRegisterFormKt.getFormState(formState).firstSurveySecondChoice),
                                Boolean.valueOf(UserClubRegisterFormKt.getFormState(formState).secondSurveyThirdChoice),
                                Boolean.valueOf(UserClubRegisterFormKt.getFormState(formState).secondSurveyFirstChoice),
                                Boolean.valueOf(UserClubRegisterFormKt.getFormState(formState).secondSurveySecondChoice)));
                    } else {
                        // On failure a copy with submitted set to true is stored. From then on
                        // each survey shows its error while unanswered, and the field handlers
                        // re-check their own field on every edit. The mask 8191 is 16383 with only
                        // bit 13 cleared.
                        MutableState<UiState> state = formState;
                        state.setValue(UiState.copy(UserClubRegisterFormKt.getFormState(state), null, null, null, false,
                                false, false, false, false, false, false, true, 8191));
                    }
                    return Unit.INSTANCE;
                }
            }
            // The button's label comes from a string resource. Each press runs the
            // SubmitClickHandler built on this pass.
            FormButtonKt.FormButton(StringResources_androidKt.stringResource(2131952904, composerImpl, 0), new SubmitClickHandler(), composerImpl, 0);
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Reruns the whole form with the same interface object. formState is not passed in,
            // because it is kept by the Composer and found again by the remember group.
            final class UserClubRegisterFormLambda extends Lambda implements Function2 {
                public UserClubRegisterFormLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    Composer restartComposer = (Composer) first;
                    ((Number) second).intValue();
                    UserClubRegisterFormKt.UserClubRegisterForm(userClubRegisterFormInterface, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new UserClubRegisterFormLambda());
        }
    }

    /**
     * Returns the holder's current UiState. Handlers call this at the moment they run, so they see
     * the newest value and not the one present when they were built.
     */
    public static final UiState getFormState(MutableState formState) {
        return (UiState) formState.getValue();
    }
}
