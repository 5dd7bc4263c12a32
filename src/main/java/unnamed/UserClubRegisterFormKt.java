package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.d$a;

import java.util.ArrayList;

import lu.belviria.telecom.mypost.model.network.request.userclub.UserClubSubmitSurveysRequest;
import lu.belviria.telecom.mypost.util.TextUtil;

public final class UserClubRegisterFormKt {
    /**
     * Draws a bullet glyph and then text in a full-width row. Unlike the other functions here,
     * changed is the first parameter, not the last.
     */
    public static final void BulletText(int changed, j60 composer, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        l60 composerImpl = composer.m(-56718288);
        int dirty;
        // When the caller leaves text's slot (bits 1–3) at zero, the slot gets 4 if
        // composerImpl.C(text) is true and 2 otherwise. Callers here always pass 0, so the slot is
        // always computed.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.C(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when text's slot holds 2, bit 0 is clear and composerImpl.o()
        // is true. A slot value of 4 always runs the body.
        if ((dirty & 0xb) == 2 && composerImpl.o()) {
            composerImpl.s();
        } else {
            FillElement fillModifier = androidx.compose.foundation.layout.c.a_4;
            composerImpl.d(693286680);
            vm2 rowPolicy = cx3.a(sh.a, r7.a.d, composerImpl);
            composerImpl.d(-1323940314);
            int keyHash = composerImpl.N;
            qa3 localMap = composerImpl.K();
            g60.F.getClass();
            d$a nodeFactory = g60.a.b_3;
            u50 content = ad2.a(fillModifier);
            // composerImpl.a_4 must be a ch. Otherwise ww1.L() runs, and if it returns, throw null
            // raises a NullPointerException. Every layout block in this file repeats this check.
            if (!(composerImpl.a_4 instanceof ch)) {
                ww1.L();
                throw null;
            }
            composerImpl.n();
            if (composerImpl.M) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.w();
            }
            e65.q(composerImpl, rowPolicy, g60.a.e_3);
            e65.q(composerImpl, localMap, g60.a.d_3);
            g60$a$a setKeyHash = g60.a.f_2;
            if (composerImpl.M || !Intrinsics.areEqual(composerImpl.e(), keyHash)) {
                h1.e(keyHash, composerImpl, keyHash, setKeyHash);
            }
            z2.k(0, content, new ac4<>(composerImpl), composerImpl, 2058660585);
            ph4 typographyLocal = px4.a_4;
            yr4 bulletStyle = ((mg) composerImpl.z(typographyLocal)).d;
            long bulletColor = f30.a(2131099688, composerImpl);
            cr4.a("\u2022", androidx.compose.foundation.layout.b.c(5, 0.0F, 2), bulletColor, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, bulletStyle, composerImpl, 54, 0, 65528);
            fj5.j(androidx.compose.foundation.layout.c.j(2), composerImpl);
            yr4 textStyle = ((mg) composerImpl.z(typographyLocal)).i;
            // dirty & 0xe hands text's slot on to cr4.a, where text is also the first argument.
            cr4.a(text, null, f30.a(2131099687, composerImpl), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, textStyle, composerImpl, dirty & 0xe, 0, 65530);
            composerImpl.P(false);
            composerImpl.P(true);
            composerImpl.P(false);
            composerImpl.P(false);
        }
        // When scope is present, it gets a lambda holding the same text and changed, so this
        // function can be called again with its original arguments.
        wo3 scope = composerImpl.T();
        if (scope != null) {
            scope.d = new ScreenLambda(text, changed);
        }
    }

    /**
     * Shows item.title, then one checkbox row per option with its title and an optional subtitle,
     * then an error row when item.showError is set. With an empty options list, only the title and
     * the possible error row appear.
     */
    public static final void SurveySection(SurveyQuestion item, j60 composer, int changed) {
        // This function has no skip check. The body runs on every call, and changed is used only
        // by the restart lambda at the end.
        Intrinsics.checkNotNullParameter(item, "item");
        l60 composerImpl = composer.m(-65048205);
        composerImpl.d(-483455358);
        oq2.a modifier = oq2.a.b;
        sh$f top = sh.a;
        vm2 columnPolicy = x30.a(composerImpl);
        composerImpl.d(-1323940314);
        int keyHash = composerImpl.N;
        qa3 localMap = composerImpl.K();
        g60.F.getClass();
        d$a nodeFactory = g60.a.b_3;
        u50 content = ad2.a(modifier);
        if (!(composerImpl.a_4 instanceof ch)) {
            ww1.L();
            throw null;
        }
        composerImpl.n();
        if (composerImpl.M) {
            composerImpl.k(nodeFactory);
        } else {
            composerImpl.w();
        }
        e65.q(composerImpl, columnPolicy, g60.a.e_3);
        e65.q(composerImpl, localMap, g60.a.d_3);
        g60$a$a setKeyHash = g60.a.f_2;
        if (composerImpl.M || !Intrinsics.areEqual(composerImpl.e(), keyHash)) {
            h1.e(keyHash, composerImpl, keyHash, setKeyHash);
        }
        z2.k(0, content, new ac4<>(composerImpl), composerImpl, 2058660585);
        String title = item.title;
        yr4 titleStyle = ((mg) composerImpl.z(px4.a_4)).f;
        long titleColor = f30.a(2131100798, composerImpl);
        // spacing sets both the title's vertical padding and the error icon's size and start
        // padding, so changing it moves both.
        float spacing = 4;
        cr4.a(title, androidx.compose.foundation.layout.b.c(0.0F, spacing, 1), titleColor, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 48, 0, 65528);
        composerImpl.d(-1357910494);
        for (SurveyOption option : item.options) {
            kq.b rowAlignment = r7.a.e;
            composerImpl.d(693286680);
            oq2.a rowModifier = oq2.a.b;
            vm2 rowPolicy = cx3.a(sh.a, rowAlignment, composerImpl);
            composerImpl.d(-1323940314);
            int rowKeyHash = composerImpl.N;
            qa3 rowLocalMap = composerImpl.K();
            g60.F.getClass();
            d$a rowNodeFactory = g60.a.b_3;
            u50 rowContent = ad2.a(rowModifier);
            if (!(composerImpl.a_4 instanceof ch)) {
                ww1.L();
                throw null;
            }
            composerImpl.n();
            if (composerImpl.M) {
                composerImpl.k(rowNodeFactory);
            } else {
                composerImpl.w();
            }
            g60$a$d setMeasurePolicy = g60.a.e_3;
            e65.q(composerImpl, rowPolicy, setMeasurePolicy);
            g60$a$f setLocalMap = g60.a.d_3;
            e65.q(composerImpl, rowLocalMap, setLocalMap);
            g60$a$a rowSetKeyHash = g60.a.f_2;
            if (composerImpl.M || !Intrinsics.areEqual(composerImpl.e(), rowKeyHash)) {
                h1.e(rowKeyHash, composerImpl, rowKeyHash, rowSetKeyHash);
            }
            z2.k(0, rowContent, new ac4<>(composerImpl), composerImpl, 2058660585);
            long checkedColor = f30.a(2131099852, composerImpl);
            long checkmarkColor = f30.a(2131099795, composerImpl);
            composerImpl.d(-89536160);
            long unsetColor = s20.f;
            uz defaultColors = nd.H((g30) composerImpl.z(h30.a_4));
            long blankColor = s20.e;
            // Each color left unset falls back to the theme default
            uz checkboxColors = new uz(
                    checkmarkColor != unsetColor ? checkmarkColor : defaultColors.a,
                    blankColor != unsetColor ? blankColor : defaultColors.b,
                    checkedColor != unsetColor ? checkedColor : defaultColors.c,
                    blankColor != unsetColor ? blankColor : defaultColors.d,
                    unsetColor != unsetColor ? unsetColor : defaultColors.e,
                    blankColor != unsetColor ? blankColor : defaultColors.f,
                    unsetColor != unsetColor ? unsetColor : defaultColors.g,
                    checkedColor != unsetColor ? checkedColor : defaultColors.h,
                    unsetColor != unsetColor ? unsetColor : defaultColors.i,
                    unsetColor != unsetColor ? unsetColor : defaultColors.j,
                    unsetColor != unsetColor ? unsetColor : defaultColors.k,
                    unsetColor != unsetColor ? unsetColor : defaultColors.l);
            composerImpl.P(false);
            // The checkbox shows option.checked and passes each toggle to option.onCheckedChange.
            // This section stores no choice itself; the caller's handler decides what changes.
            vz.a(option.checked, option.onCheckedChange, null, false, checkboxColors, null, composerImpl, 0, 44);
            FillElement columnModifier = androidx.compose.foundation.layout.c.a_4;
            composerImpl.d(-483455358);
            vm2 innerColumnPolicy = x30.a(composerImpl);
            composerImpl.d(-1323940314);
            int columnKeyHash = composerImpl.N;
            qa3 columnLocalMap = composerImpl.K();
            u50 columnContent = ad2.a(columnModifier);
            if (!(composerImpl.a_4 instanceof ch)) {
                ww1.L();
                throw null;
            }
            composerImpl.n();
            if (composerImpl.M) {
                composerImpl.k(rowNodeFactory);
            } else {
                composerImpl.w();
            }
            e65.q(composerImpl, innerColumnPolicy, setMeasurePolicy);
            e65.q(composerImpl, columnLocalMap, setLocalMap);
            if (composerImpl.M || !Intrinsics.areEqual(composerImpl.e(), columnKeyHash)) {
                h1.e(columnKeyHash, composerImpl, columnKeyHash, rowSetKeyHash);
            }
            z2.k(0, columnContent, new ac4<>(composerImpl), composerImpl, 2058660585);
            String optionTitle = option.title;
            ph4 typographyLocal = px4.a_4;
            yr4 optionStyle = ((mg) composerImpl.z(typographyLocal)).g;
            cr4.a(optionTitle, null, f30.a(2131100798, composerImpl), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, optionStyle, composerImpl, 0, 0, 65530);
            String subtitle = option.subtitle;
            composerImpl.d(-766023368);
            // A null subtitle leaves the option with its title only.
            if (subtitle != null) {
                String subtitleText = option.subtitle;
                yr4 subtitleStyle = ((mg) composerImpl.z(typographyLocal)).h;
                cr4.a(subtitleText, null, f30.a(2131100798, composerImpl), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, subtitleStyle, composerImpl, 0, 0, 65530);
                Unit unit = Unit.INSTANCE;
            }
            composerImpl.P(false);
            composerImpl.P(false);
            composerImpl.P(true);
            composerImpl.P(false);
            composerImpl.P(false);
            composerImpl.P(false);
            composerImpl.P(true);
            composerImpl.P(false);
            composerImpl.P(false);
        }
        composerImpl.P(false);
        composerImpl.d(-2096967229);
        // The error row uses the same icon and color resources as the error row in
        // LabeledTextField.
        if (item.showError) {
            kq.b errorAlignment = r7.a.e;
            oq2.a errorBase = oq2.a.b;
            oq2 errorModifier = androidx.compose.foundation.layout.b.d(errorBase, 8, 0.0F, 0.0F, 16, 6);
            composerImpl.d(693286680);
            vm2 errorPolicy = cx3.a(sh.a, errorAlignment, composerImpl);
            composerImpl.d(-1323940314);
            int errorKeyHash = composerImpl.N;
            qa3 errorLocalMap = composerImpl.K();
            g60.F.getClass();
            d$a errorNodeFactory = g60.a.b_3;
            u50 errorContent = ad2.a(errorModifier);
            if (!(composerImpl.a_4 instanceof ch)) {
                ww1.L();
                throw null;
            }
            composerImpl.n();
            if (composerImpl.M) {
                composerImpl.k(errorNodeFactory);
            } else {
                composerImpl.w();
            }
            e65.q(composerImpl, errorPolicy, g60.a.e_3);
            e65.q(composerImpl, errorLocalMap, g60.a.d_3);
            g60$a$a errorSetKeyHash = g60.a.f_2;
            if (composerImpl.M || !Intrinsics.areEqual(composerImpl.e(), errorKeyHash)) {
                h1.e(errorKeyHash, composerImpl, errorKeyHash, errorSetKeyHash);
            }
            z2.k(0, errorContent, new ac4<>(composerImpl), composerImpl, 2058660585);
            ft1.a(c83.a(2131231357, composerImpl), null, androidx.compose.foundation.layout.b.b(errorBase, spacing),
                    f30.a(2131100818, composerImpl), composerImpl, 440, 0);
            String errorText = item.errorText;
            yr4 errorStyle = ((mg) composerImpl.z(px4.a_4)).f;
            long errorColor = f30.a(2131100818, composerImpl);
            cr4.a(errorText, androidx.compose.foundation.layout.b.d(errorBase, spacing, 0.0F, 0.0F, 0.0F, 14), errorColor,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composerImpl, 48, 0, 65528);
            composerImpl.P(false);
            composerImpl.P(true);
            composerImpl.P(false);
            composerImpl.P(false);
        }
        composerImpl.P(false);
        composerImpl.P(false);
        composerImpl.P(true);
        composerImpl.P(false);
        composerImpl.P(false);
        wo3 scope = composerImpl.T();
        if (scope != null) {
            final class SurveySectionLambda extends Lambda implements Function2 {
                public SurveySectionLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    j60 restartComposer = (j60) first;
                    ((Number) second).intValue();
                    // Calls this function again with the captured item and with bit 0 set in
                    // changed before it goes to oh0.J.
                    UserClubRegisterFormKt.SurveySection(item, restartComposer, oh0.J(changed | 1));
                    return Unit.INSTANCE;
                }
            }
            scope.d = new SurveySectionLambda();
        }
    }

    /**
     * Label text above a single text field. The field's supporting content shows the error icon
     * and errorText only while isError is true.
     */
    public static final void LabeledTextField(String label, String text, boolean isError, String errorText,
            Function1<? super String, Unit> onValueChange, j60 composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(errorText, "errorText");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        l60 composerImpl = composer.m(-1988243843);
        // Each argument's slot is computed only when the caller left it at zero. Callers in this
        // file pass 0, so all five are always computed.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.C(label) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.C(text) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.c(isError) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.C(errorText) ? 2048 : 1024;
        }
        // The onValueChange slot uses 8192/16384 and is filled only when bits 13–15 of changed are
        // clear.
        int allDirty = (0xe000 & changed) == 0 ? dirty | (composerImpl.j(onValueChange) ? 16384 : 8192) : dirty;
        // Each argument has its own three-bit slot: label 2/4, text 16/32, isError 128/256,
        // errorText 1024/2048, onValueChange 8192/16384. 0xb6db keeps bit 0 plus the low and high
        // bit of every slot. 9362 is 2+16+128+1024+8192, so the body is skipped only when bit 0 is
        // clear, every slot holds its lower value and composerImpl.o() is true. A single higher
        // value, such as text at 32, makes the body run.
        if ((0xb6db & allDirty) == 9362 && composerImpl.o()) {
            composerImpl.s();
        } else {
            // flags keeps allDirty so that ErrorMessageContent and the field call below read the
            // same slot values.
            int flags = allDirty;
            // allDirty & 0xe hands label's slot on to cr4.a as its first argument.
            cr4.a(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    allDirty & 0xe, 0, 131070);
            oq2 fieldModifier = androidx.compose.foundation.layout.b.c(0.0F, 10, 1)
                    .f(androidx.compose.foundation.layout.c.a_4);
            u53 fieldDefaults = u53.a;
            long textColor = f30.a(2131099687, composerImpl);
            long textColorAlt = f30.a(2131099687, composerImpl);
            long backgroundColor = f30.a(2131100867, composerImpl);
            long backgroundColorAlt = f30.a(2131100867, composerImpl);
            long accentColor = f30.a(2131099852, composerImpl);
            long accentColorAlt = f30.a(2131099852, composerImpl);
            composerImpl.d(1767617725);
            long unsetColor = s20.f;
            ao4 defaultColors = u53.c((g30) composerImpl.z(h30.a_4), composerImpl);
            // selectionColors is taken from defaultColors directly, with no unset check, unlike
            // every other position.
            new zn4(defaultColors);
            qr4 selectionColors = defaultColors.k;
            // Each color left unset falls back to the theme default
            ao4 fieldColors = new ao4(
                    textColor != unsetColor ? textColor : defaultColors.a,
                    textColorAlt != unsetColor ? textColorAlt : defaultColors.b,
                    unsetColor != unsetColor ? unsetColor : defaultColors.c,
                    unsetColor != unsetColor ? unsetColor : defaultColors.d,
                    backgroundColor != unsetColor ? backgroundColor : defaultColors.e,
                    backgroundColorAlt != unsetColor ? backgroundColorAlt : defaultColors.f,
                    unsetColor != unsetColor ? unsetColor : defaultColors.g,
                    unsetColor != unsetColor ? unsetColor : defaultColors.h,
                    unsetColor != unsetColor ? unsetColor : defaultColors.i,
                    unsetColor != unsetColor ? unsetColor : defaultColors.j,
                    selectionColors,
                    accentColor != unsetColor ? accentColor : defaultColors.l,
                    accentColorAlt != unsetColor ? accentColorAlt : defaultColors.m,
                    unsetColor != unsetColor ? unsetColor : defaultColors.n,
                    unsetColor != unsetColor ? unsetColor : defaultColors.o,
                    unsetColor != unsetColor ? unsetColor : defaultColors.p,
                    unsetColor != unsetColor ? unsetColor : defaultColors.q,
                    unsetColor != unsetColor ? unsetColor : defaultColors.r,
                    unsetColor != unsetColor ? unsetColor : defaultColors.s,
                    unsetColor != unsetColor ? unsetColor : defaultColors.t,
                    unsetColor != unsetColor ? unsetColor : defaultColors.u,
                    unsetColor != unsetColor ? unsetColor : defaultColors.v,
                    unsetColor != unsetColor ? unsetColor : defaultColors.w,
                    unsetColor != unsetColor ? unsetColor : defaultColors.x,
                    unsetColor != unsetColor ? unsetColor : defaultColors.y,
                    unsetColor != unsetColor ? unsetColor : defaultColors.z,
                    unsetColor != unsetColor ? unsetColor : defaultColors.A,
                    unsetColor != unsetColor ? unsetColor : defaultColors.B,
                    unsetColor != unsetColor ? unsetColor : defaultColors.C,
                    unsetColor != unsetColor ? unsetColor : defaultColors.D,
                    unsetColor != unsetColor ? unsetColor : defaultColors.E,
                    unsetColor != unsetColor ? unsetColor : defaultColors.F,
                    unsetColor != unsetColor ? unsetColor : defaultColors.G,
                    unsetColor != unsetColor ? unsetColor : defaultColors.H,
                    unsetColor != unsetColor ? unsetColor : defaultColors.I,
                    unsetColor != unsetColor ? unsetColor : defaultColors.J,
                    unsetColor != unsetColor ? unsetColor : defaultColors.K,
                    unsetColor != unsetColor ? unsetColor : defaultColors.L,
                    unsetColor != unsetColor ? unsetColor : defaultColors.M,
                    unsetColor != unsetColor ? unsetColor : defaultColors.N,
                    unsetColor != unsetColor ? unsetColor : defaultColors.O,
                    unsetColor != unsetColor ? unsetColor : defaultColors.P,
                    unsetColor != unsetColor ? unsetColor : defaultColors.Q);
            composerImpl.P(false);
            yr4 fieldStyle = ((mg) composerImpl.z(px4.a_4)).e;
            la2 keyboardOptions = new la2(7, 23);
            nw3 shape = ow3.a(8);
            final class ErrorMessageContent extends Lambda implements Function2 {
                public ErrorMessageContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    j60 innerComposer = (j60) first;
                    // The inner content has its own skip check on its second argument, using the
                    // same 0xb mask against 2 as BulletText.
                    if ((((Number) second).intValue() & 0xb) == 2 && innerComposer.o()) {
                        innerComposer.s();
                    } else if (isError) {
                        kq.b rowAlignment = r7.a.e;
                        String message = errorText;
                        int messageFlags = flags;
                        innerComposer.d(693286680);
                        oq2.a rowModifier = oq2.a.b;
                        vm2 rowPolicy = cx3.a(sh.a, rowAlignment, innerComposer);
                        innerComposer.d(-1323940314);
                        int keyHash = innerComposer.y();
                        qa3 localMap = innerComposer.v();
                        g60.F.getClass();
                        d$a nodeFactory = g60.a.b_3;
                        u50 rowContent = ad2.a(rowModifier);
                        if (!(innerComposer.p() instanceof ch)) {
                            ww1.L();
                            throw null;
                        }
                        innerComposer.n();
                        if (innerComposer.l()) {
                            innerComposer.k(nodeFactory);
                        } else {
                            innerComposer.w();
                        }
                        e65.q(innerComposer, rowPolicy, g60.a.e_3);
                        e65.q(innerComposer, localMap, g60.a.d_3);
                        g60$a$a setKeyHash = g60.a.f_2;
                        if (innerComposer.l() || !Intrinsics.areEqual(innerComposer.e(), keyHash)) {
                            innerComposer.x(keyHash);
                            innerComposer.D(keyHash, setKeyHash);
                        }
                        rowContent.e(new ac4<>(innerComposer), innerComposer, 0);
                        innerComposer.d(2058660585);
                        ft1.a(c83.a(2131231357, innerComposer), null,
                                androidx.compose.foundation.layout.b.d(rowModifier, 0.0F, 0.0F, 4, 0.0F, 11),
                                f30.a(2131100818, innerComposer), innerComposer, 440, 0);
                        // messageFlags >> 9 & 0xe moves errorText's slot from bits 10–12 into bits
                        // 1–3, where message sits as the first argument. For example, 2048 >> 9
                        // gives 4.
                        cr4.a(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                innerComposer, messageFlags >> 9 & 0xe, 0, 131070);
                        innerComposer.A();
                        innerComposer.B();
                        innerComposer.A();
                        innerComposer.A();
                    }
                    return Unit.INSTANCE;
                }
            }
            u50 supportingContent = v50.b(composerImpl, 296626020, new ErrorMessageContent());
            int fieldFlags = flags;
            // The flag words are rebuilt from this function's slots. fieldFlags >> 3 & 0xe moves
            // text from 16/32 to 2/4, and fieldFlags >> 9 & 0x70 moves onValueChange from
            // 8192/16384 to 16/32. In the second word, fieldFlags << 3 & 0x1c00 moves isError from
            // 128/256 to 1024/2048. If the argument order of this call changes, these shifts must
            // change with it.
            y53.a(text, onValueChange, fieldModifier, false, false, fieldStyle, null, null, null, null, null, null,
                    supportingContent, isError, null, keyboardOptions, null, false, 0, 0, null, shape, fieldColors,
                    composerImpl, fieldFlags >> 3 & 0xe | 0x180 | fieldFlags >> 9 & 0x70,
                    fieldFlags << 3 & 0x1c00 | 0x30180, 0, 2052056);
        }
        wo3 scope = composerImpl.T();
        if (scope != null) {
            final class FormFieldLambda extends Lambda implements Function2 {
                public FormFieldLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    j60 restartComposer = (j60) first;
                    ((Number) second).intValue();
                    // Calls LabeledTextField again with all captured arguments and with bit 0 set
                    // in changed before oh0.J.
                    UserClubRegisterFormKt.LabeledTextField(label, text, isError, errorText, onValueChange,
                            restartComposer, oh0.J(changed | 1));
                    return Unit.INSTANCE;
                }
            }
            scope.d = new FormFieldLambda();
        }
    }

    /**
     * Builds the whole form: heading, intro, three bullets, a padded block with three text fields
     * and two surveys, a footer and the submit button. All form values live in formState.
     */
    public static final void UserClubRegisterForm(UserClubRegisterFormInterface userClubRegisterFormInterface,
            j60 composer, int changed) {
        Intrinsics.checkNotNullParameter(userClubRegisterFormInterface, "userClubRegisterFormInterface");
        l60 composerImpl = composer.m(1532414147);
        // Same single-slot skip rule as BulletText, applied to userClubRegisterFormInterface.
        if ((((changed & 0xe) == 0 ? (composerImpl.C(userClubRegisterFormInterface) ? 4 : 2) | changed : changed)
                & 0xb) == 2 && composerImpl.o()) {
            composerImpl.s();
        } else {
            composerImpl.d(-492369756);
            Object remembered = composerImpl.e();
            j60$a$a empty = j60.a.a;
            // The UiState(0) holder is built only when composerImpl.e() yields j60.a.a. Any other
            // value is reused as formState.
            if (remembered == empty) {
                remembered = kw5.B(new UiState(0));
                composerImpl.x(remembered);
            }
            composerImpl.P(false);
            ht2 formState = (ht2) remembered;
            oq2.a modifier = oq2.a.b;
            // padding is used for the outer box, heading, benefits text, form box, form column and
            // footer. One change here shifts all of them.
            float padding = 16;
            oq2 outerModifier = androidx.compose.foundation.layout.c.b(androidx.compose.foundation.layout.b.b(modifier,
                    padding));
            composerImpl.d(733328855);
            kq topStart = r7.a.a;
            vm2 boxPolicy = xs.c(topStart, false, composerImpl);
            composerImpl.d(-1323940314);
            int boxKeyHash = composerImpl.N;
            qa3 boxLocalMap = composerImpl.K();
            g60.F.getClass();
            d$a nodeFactory = g60.a.b_3;
            u50 boxContent = ad2.a(outerModifier);
            if (!(composerImpl.a_4 instanceof ch)) {
                ww1.L();
                throw null;
            }
            composerImpl.n();
            if (composerImpl.M) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.w();
            }
            g60$a$d setMeasurePolicy = g60.a.e_3;
            e65.q(composerImpl, boxPolicy, setMeasurePolicy);
            g60$a$f setLocalMap = g60.a.d_3;
            e65.q(composerImpl, boxLocalMap, setLocalMap);
            g60$a$a setKeyHash = g60.a.f_2;
            if (composerImpl.M || !Intrinsics.areEqual(composerImpl.e(), boxKeyHash)) {
                h1.e(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            boxContent.e(new ac4<>(composerImpl), composerImpl, 0);
            composerImpl.d(2058660585);
            oq2 scrollModifier = kw5.L(modifier, kw5.G(composerImpl));
            composerImpl.d(-483455358);
            sh$f top = sh.a;
            vm2 columnPolicy = x30.a(composerImpl);
            composerImpl.d(-1323940314);
            int columnKeyHash = composerImpl.N;
            qa3 columnLocalMap = composerImpl.K();
            u50 columnContent = ad2.a(scrollModifier);
            if (!(composerImpl.a_4 instanceof ch)) {
                ww1.L();
                throw null;
            }
            composerImpl.n();
            if (composerImpl.M) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.w();
            }
            e65.q(composerImpl, columnPolicy, setMeasurePolicy);
            e65.q(composerImpl, columnLocalMap, setLocalMap);
            if (composerImpl.M || !Intrinsics.areEqual(composerImpl.e(), columnKeyHash)) {
                h1.e(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            z2.k(0, columnContent, new ac4<>(composerImpl), composerImpl, 2058660585);
            String heading = nd.c0(2131952917, composerImpl);
            ph4 typographyLocal = px4.a_4;
            yr4 headingStyle = ((mg) composerImpl.z(typographyLocal)).b;
            long headingColor = f30.a(2131099687, composerImpl);
            cr4.a(heading, androidx.compose.foundation.layout.b.c(0.0F, padding, 1), headingColor, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, composerImpl, 48, 0, 65528);
            String intro = nd.c0(2131952912, composerImpl);
            yr4 introStyle = ((mg) composerImpl.z(typographyLocal)).j;
            cr4.a(intro, null, f30.a(2131099687, composerImpl), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, introStyle, composerImpl, 0, 0, 65530);
            String benefitsIntro = nd.c0(2131952914, composerImpl);
            yr4 benefitsStyle = ((mg) composerImpl.z(typographyLocal)).j;
            long benefitsColor = f30.a(2131099687, composerImpl);
            cr4.a(benefitsIntro, androidx.compose.foundation.layout.b.c(0.0F, padding, 1), benefitsColor, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, benefitsStyle, composerImpl, 48, 0, 65528);
            // Each bullet is passed 0 for changed, so its text slot is always computed inside
            // BulletText.
            BulletText(0, composerImpl, nd.c0(2131952911, composerImpl));
            BulletText(0, composerImpl, nd.c0(2131952913, composerImpl));
            BulletText(0, composerImpl, nd.c0(2131952916, composerImpl));
            oq2 formBoxModifier = androidx.compose.foundation.layout.b.c(0.0F, padding, 1);
            composerImpl.d(733328855);
            vm2 formBoxPolicy = xs.c(topStart, false, composerImpl);
            composerImpl.d(-1323940314);
            int formBoxKeyHash = composerImpl.N;
            qa3 formBoxLocalMap = composerImpl.K();
            u50 formBoxContent = ad2.a(formBoxModifier);
            if (!(composerImpl.a_4 instanceof ch)) {
                ww1.L();
                throw null;
            }
            composerImpl.n();
            if (composerImpl.M) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.w();
            }
            e65.q(composerImpl, formBoxPolicy, setMeasurePolicy);
            e65.q(composerImpl, formBoxLocalMap, setLocalMap);
            if (composerImpl.M || !Intrinsics.areEqual(composerImpl.e(), formBoxKeyHash)) {
                h1.e(formBoxKeyHash, composerImpl, formBoxKeyHash, setKeyHash);
            }
            z2.k(0, formBoxContent, new ac4<>(composerImpl), composerImpl, 2058660585);
            oq2 formColumnModifier = androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.b.b(
                    androidx.compose.foundation.c.b(modifier, f30.a(2131100867, composerImpl)), padding));
            composerImpl.d(-483455358);
            vm2 formColumnPolicy = x30.a(composerImpl);
            composerImpl.d(-1323940314);
            int formColumnKeyHash = composerImpl.N;
            qa3 formColumnLocalMap = composerImpl.K();
            u50 formColumnContent = ad2.a(formColumnModifier);
            if (!(composerImpl.a_4 instanceof ch)) {
                ww1.L();
                throw null;
            }
            composerImpl.n();
            if (composerImpl.M) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.w();
            }
            e65.q(composerImpl, formColumnPolicy, setMeasurePolicy);
            e65.q(composerImpl, formColumnLocalMap, setLocalMap);
            if (composerImpl.M || !Intrinsics.areEqual(composerImpl.e(), formColumnKeyHash)) {
                h1.e(formColumnKeyHash, composerImpl, formColumnKeyHash, setKeyHash);
            }
            z2.k(0, formColumnContent, new ac4<>(composerImpl), composerImpl, 2058660585);
            String firstNameLabel = nd.c0(2131952905, composerImpl);
            String firstName = ((UiState) formState.getValue()).firstName;
            boolean firstNameError = ((UiState) formState.getValue()).firstNameError;
            // First name, last name and both surveys share one error string resource; the email
            // field uses its own.
            String firstNameErrorText = nd.c0(2131952889, composerImpl);
            composerImpl.d(1157296644);
            boolean firstNameStateChanged = composerImpl.C(formState);
            Object firstNameHandler = composerImpl.e();
            // A new handler is built only when composerImpl.C(formState) is true or
            // composerImpl.e() returned j60.a.a. Otherwise the earlier one is reused. The name,
            // email and choice handlers below follow the same pattern.
            if (firstNameStateChanged || firstNameHandler == empty) {
                final class FirstNameChangeHandler extends Lambda implements Function1 {
                    public FirstNameChangeHandler() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object value) {
                        String input = (String) value;
                        Intrinsics.checkNotNullParameter(input, "it");
                        ht2<UiState> state = formState;
                        state.setValue(UiState.copy(UserClubRegisterFormKt.getFormState(state), null, input, null, false,
                                false, false, false, false, false, false, false, 16381));
                        // The error flag is recomputed only once submitted is set. Before the
                        // first submit attempt, typing never turns an error on or off. The check
                        // and the flag apply to the UiState read back from formState after
                        // setValue.
                        if (UserClubRegisterFormKt.getFormState(formState).submitted) {
                            UiState current = UserClubRegisterFormKt.getFormState(formState);
                            current.firstNameError = current.firstName.length() == 0;
                        }
                        return Unit.INSTANCE;
                    }
                }
                firstNameHandler = new FirstNameChangeHandler();
                composerImpl.x(firstNameHandler);
            }
            composerImpl.P(false);
            // Passing 0 makes LabeledTextField compute every argument slot itself.
            LabeledTextField(firstNameLabel, firstName, firstNameError, firstNameErrorText, (Function1) firstNameHandler,
                    composerImpl, 0);
            String lastNameLabel = nd.c0(2131952892, composerImpl);
            String lastName = ((UiState) formState.getValue()).lastName;
            boolean lastNameError = ((UiState) formState.getValue()).lastNameError;
            String lastNameErrorText = nd.c0(2131952889, composerImpl);
            composerImpl.d(1157296644);
            boolean lastNameStateChanged = composerImpl.C(formState);
            Object lastNameHandler = composerImpl.e();
            if (lastNameStateChanged || lastNameHandler == empty) {
                final class LastNameChangeHandler extends Lambda implements Function1 {
                    public LastNameChangeHandler() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object value) {
                        String input = (String) value;
                        Intrinsics.checkNotNullParameter(input, "it");
                        ht2<UiState> state = formState;
                        state.setValue(UiState.copy(UserClubRegisterFormKt.getFormState(state), input, null, null, false,
                                false, false, false, false, false, false, false, 16382));
                        // Same rule as for the first name: the flag changes only after a submit
                        // attempt, and only an empty last name is an error.
                        if (UserClubRegisterFormKt.getFormState(formState).submitted) {
                            UiState current = UserClubRegisterFormKt.getFormState(formState);
                            current.lastNameError = current.lastName.length() == 0;
                        }
                        return Unit.INSTANCE;
                    }
                }
                lastNameHandler = new LastNameChangeHandler();
                composerImpl.x(lastNameHandler);
            }
            composerImpl.P(false);
            LabeledTextField(lastNameLabel, lastName, lastNameError, lastNameErrorText, (Function1) lastNameHandler,
                    composerImpl, 0);
            String emailLabel = nd.c0(2131952888, composerImpl);
            String email = ((UiState) formState.getValue()).email;
            boolean emailError = ((UiState) formState.getValue()).emailError;
            String emailErrorText = nd.c0(2131952890, composerImpl);
            composerImpl.d(1157296644);
            boolean emailStateChanged = composerImpl.C(formState);
            Object emailHandler = composerImpl.e();
            if (emailStateChanged || emailHandler == empty) {
                final class EmailChangeHandler extends Lambda implements Function1 {
                    public EmailChangeHandler() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object value) {
                        String input = (String) value;
                        Intrinsics.checkNotNullParameter(input, "it");
                        ht2<UiState> state = formState;
                        state.setValue(UiState.copy(UserClubRegisterFormKt.getFormState(state), null, null, input, false,
                                false, false, false, false, false, false, false, 16379));
                        // After a submit attempt, each edit re-checks the email with the same rule
                        // as the submit handler.
                        if (UserClubRegisterFormKt.getFormState(formState).submitted) {
                            UiState current = UserClubRegisterFormKt.getFormState(formState);
                            current.emailError = current.email.length() == 0 || !TextUtil.isValidEmail(current.email);
                        }
                        return Unit.INSTANCE;
                    }
                }
                emailHandler = new EmailChangeHandler();
                composerImpl.x(emailHandler);
            }
            composerImpl.P(false);
            LabeledTextField(emailLabel, email, emailError, emailErrorText, (Function1) emailHandler, composerImpl, 0);
            String firstSurveyTitle = nd.c0(2131952900, composerImpl);
            String firstSurveyErrorText = nd.c0(2131952889, composerImpl);
            // The survey error shows only after a submit attempt and only while
            // firstSurveyAnswered is false. Before any submit, an unanswered survey shows nothing.
            boolean firstSurveyShowError = ((UiState) formState.getValue()).submitted
                    && !((UiState) formState.getValue()).firstSurveyAnswered;
            // The first survey has exactly two options, and their handlers keep the two choices
            // exclusive.
            SurveyOption[] firstSurveyOptions = new SurveyOption[2];
            String firstChoiceTitle = nd.c0(2131952902, composerImpl);
            boolean firstChoiceChecked = ((UiState) formState.getValue()).firstSurveyFirstChoice;
            composerImpl.d(1157296644);
            boolean firstChoiceStateChanged = composerImpl.C(formState);
            Object firstChoiceHandler = composerImpl.e();
            if (firstChoiceStateChanged || firstChoiceHandler == empty) {
                final class FirstSurveyFirstChoiceHandler extends Lambda implements Function1 {
                    public FirstSurveyFirstChoiceHandler() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object value) {
                        boolean checked = (Boolean) value;
                        ht2<UiState> state = formState;
                        UiState current = UserClubRegisterFormKt.getFormState(state);
                        // The first survey counts as answered when the new value of this choice or
                        // the stored second choice is checked.
                        boolean answered = checked || UserClubRegisterFormKt.getFormState(formState).firstSurveySecondChoice;
                        // Checking this choice passes false for the second choice. Unchecking
                        // passes the second choice's stored value through, so the two first-survey
                        // choices are never both set by this handler.
                        state.setValue(UiState.copy(current, null, null, null, checked,
                                !checked ? UserClubRegisterFormKt.getFormState(formState).firstSurveySecondChoice : false,
                                false, false, false, answered, false, false, 14311));
                        return Unit.INSTANCE;
                    }
                }
                firstChoiceHandler = new FirstSurveyFirstChoiceHandler();
                composerImpl.x(firstChoiceHandler);
            }
            composerImpl.P(false);
            Function1 firstChoiceCallback = (Function1) firstChoiceHandler;
            firstSurveyOptions[0] = new SurveyOption(firstChoiceTitle, null, firstChoiceChecked, firstChoiceCallback);
            String secondChoiceTitle = nd.c0(2131952901, composerImpl);
            boolean secondChoiceChecked = ((UiState) formState.getValue()).firstSurveySecondChoice;
            composerImpl.d(1157296644);
            boolean secondChoiceStateChanged = composerImpl.C(formState);
            Object secondChoiceHandler = composerImpl.e();
            if (secondChoiceStateChanged || secondChoiceHandler == empty) {
                final class FirstSurveySecondChoiceHandler extends Lambda implements Function1 {
                    public FirstSurveySecondChoiceHandler() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object value) {
                        boolean checked = (Boolean) value;
                        ht2<UiState> state = formState;
                        UiState current = UserClubRegisterFormKt.getFormState(state);
                        // Mirror of the first-choice handler. The survey is answered if either
                        // choice is checked after this change.
                        boolean answered = UserClubRegisterFormKt.getFormState(formState).firstSurveyFirstChoice || checked;
                        // Checking the second choice passes false for the first choice, which
                        // keeps the first survey single-choice.
                        state.setValue(UiState.copy(current, null, null, null,
                                checked ? false : UserClubRegisterFormKt.getFormState(formState).firstSurveyFirstChoice,
                                checked, false, false, false, answered, false, false, 14311));
                        return Unit.INSTANCE;
                    }
                }
                secondChoiceHandler = new FirstSurveySecondChoiceHandler();
                composerImpl.x(secondChoiceHandler);
            }
            composerImpl.P(false);
            Function1 secondChoiceCallback = (Function1) secondChoiceHandler;
            firstSurveyOptions[1] = new SurveyOption(secondChoiceTitle, null, secondChoiceChecked, secondChoiceCallback);
            ArrayList firstSurveyList = nd.S(firstSurveyOptions);
            // Passes 8 as changed. SurveySection never checks that value itself; only its restart
            // lambda uses it.
            SurveySection(new SurveyQuestion(firstSurveyTitle, firstSurveyShowError, firstSurveyErrorText,
                    firstSurveyList), composerImpl, 8);
            String secondSurveyTitle = nd.c0(2131952893, composerImpl);
            String secondSurveyErrorText = nd.c0(2131952889, composerImpl);
            // Same rule as the first survey, driven by secondSurveyAnswered.
            boolean secondSurveyShowError = ((UiState) formState.getValue()).submitted
                    && !((UiState) formState.getValue()).secondSurveyAnswered;
            // The second survey has three options, each with a subtitle. Its handlers compute
            // answered from all three.
            SurveyOption[] secondSurveyOptions = new SurveyOption[3];
            String optionOneTitle = nd.c0(2131952898, composerImpl);
            String optionOneSubtitle = nd.c0(2131952899, composerImpl);
            boolean optionOneChecked = ((UiState) formState.getValue()).secondSurveyFirstChoice;
            composerImpl.d(1157296644);
            boolean optionOneStateChanged = composerImpl.C(formState);
            Object optionOneHandler = composerImpl.e();
            if (optionOneStateChanged || optionOneHandler == empty) {
                final class SecondSurveyFirstChoiceHandler extends Lambda implements Function1 {
                    public SecondSurveyFirstChoiceHandler() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object value) {
                        boolean checked = (Boolean) value;
                        ht2<UiState> state = formState;
                        // The second survey is answered when any of its three choices is checked,
                        // using the new value for this one and the stored values for the other
                        // two.
                        state.setValue(UiState.copy(UserClubRegisterFormKt.getFormState(state), null, null, null, false,
                                false, checked, false, false, false,
                                checked || UserClubRegisterFormKt.getFormState(formState).secondSurveySecondChoice
                                        || UserClubRegisterFormKt.getFormState(formState).secondSurveyThirdChoice,
                                false, 12255));
                        return Unit.INSTANCE;
                    }
                }
                optionOneHandler = new SecondSurveyFirstChoiceHandler();
                composerImpl.x(optionOneHandler);
            }
            composerImpl.P(false);
            Function1 optionOneCallback = (Function1) optionOneHandler;
            secondSurveyOptions[0] = new SurveyOption(optionOneTitle, optionOneSubtitle, optionOneChecked,
                    optionOneCallback);
            String optionTwoTitle = nd.c0(2131952896, composerImpl);
            String optionTwoSubtitle = nd.c0(2131952897, composerImpl);
            boolean optionTwoChecked = ((UiState) formState.getValue()).secondSurveySecondChoice;
            composerImpl.d(1157296644);
            boolean optionTwoStateChanged = composerImpl.C(formState);
            Object optionTwoHandler = composerImpl.e();
            if (optionTwoStateChanged || optionTwoHandler == empty) {
                final class SecondSurveySecondChoiceHandler extends Lambda implements Function1 {
                    public SecondSurveySecondChoiceHandler() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object value) {
                        boolean checked = (Boolean) value;
                        ht2<UiState> state = formState;
                        // Same answered rule as the other second-survey handlers, with the new
                        // value in the second position.
                        state.setValue(UiState.copy(UserClubRegisterFormKt.getFormState(state), null, null, null, false,
                                false, false, checked, false, false,
                                UserClubRegisterFormKt.getFormState(formState).secondSurveyFirstChoice || checked
                                        || UserClubRegisterFormKt.getFormState(formState).secondSurveyThirdChoice,
                                false, 12223));
                        return Unit.INSTANCE;
                    }
                }
                optionTwoHandler = new SecondSurveySecondChoiceHandler();
                composerImpl.x(optionTwoHandler);
            }
            composerImpl.P(false);
            Function1 optionTwoCallback = (Function1) optionTwoHandler;
            secondSurveyOptions[1] = new SurveyOption(optionTwoTitle, optionTwoSubtitle, optionTwoChecked,
                    optionTwoCallback);
            String optionThreeTitle = nd.c0(2131952894, composerImpl);
            String optionThreeSubtitle = nd.c0(2131952895, composerImpl);
            boolean optionThreeChecked = ((UiState) formState.getValue()).secondSurveyThirdChoice;
            composerImpl.d(1157296644);
            boolean optionThreeStateChanged = composerImpl.C(formState);
            Object optionThreeHandler = composerImpl.e();
            if (optionThreeStateChanged || optionThreeHandler == empty) {
                final class SecondSurveyThirdChoiceHandler extends Lambda implements Function1 {
                    public SecondSurveyThirdChoiceHandler() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object value) {
                        boolean checked = (Boolean) value;
                        ht2<UiState> state = formState;
                        // Same answered rule as the other second-survey handlers, with the new
                        // value in the third position.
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
                composerImpl.x(optionThreeHandler);
            }
            composerImpl.P(false);
            Function1 optionThreeCallback = (Function1) optionThreeHandler;
            secondSurveyOptions[2] = new SurveyOption(optionThreeTitle, optionThreeSubtitle, optionThreeChecked,
                    optionThreeCallback);
            ArrayList secondSurveyList = nd.S(secondSurveyOptions);
            SurveySection(new SurveyQuestion(secondSurveyTitle, secondSurveyShowError, secondSurveyErrorText,
                    secondSurveyList), composerImpl, 8);
            composerImpl.P(false);
            composerImpl.P(true);
            composerImpl.P(false);
            composerImpl.P(false);
            composerImpl.P(false);
            composerImpl.P(true);
            composerImpl.P(false);
            composerImpl.P(false);
            String footer = nd.c0(2131952903, composerImpl);
            yr4 footerStyle = ((mg) composerImpl.z(typographyLocal)).k;
            long footerColor = f30.a(2131099687, composerImpl);
            cr4.a(footer, androidx.compose.foundation.layout.b.d(modifier, 0.0F, 0.0F, 0.0F, padding, 7), footerColor, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footerStyle, composerImpl, 48, 0, 65528);
            final class SubmitClickHandler extends Lambda implements Function0 {
                public SubmitClickHandler() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    UiState current = UserClubRegisterFormKt.getFormState(formState);
                    // All five flags are written into the current UiState before the check below,
                    // because that check reads them back from formState.
                    current.lastNameError = current.lastName.length() == 0;
                    // Only the empty string counts as missing, so a name made only of spaces
                    // passes.
                    current.firstNameError = current.firstName.length() == 0;
                    // An email is rejected when it is empty or when TextUtil.isValidEmail returns
                    // false.
                    current.emailError = current.email.length() == 0 || !TextUtil.isValidEmail(current.email);
                    current.firstSurveyAnswered = current.firstSurveyFirstChoice || current.firstSurveySecondChoice;
                    current.secondSurveyAnswered = current.secondSurveyFirstChoice || current.secondSurveySecondChoice
                            || current.secondSurveyThirdChoice;
                    UiState validated = UserClubRegisterFormKt.getFormState(formState);
                    // onSubmit runs only when all three text fields pass and each survey has at
                    // least one choice checked. Every tap with a valid form calls onSubmit again,
                    // because this handler keeps no record of an earlier submit.
                    if (!validated.lastNameError && !validated.firstNameError && !validated.emailError
                            && validated.firstSurveyAnswered && validated.secondSurveyAnswered) {
                        // The request takes the second survey's third choice before its first and
                        // second choices. This order must match the constructor of
                        // UserClubSubmitSurveysRequest, or the answers land in the wrong fields.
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
                        // When the form is invalid, a copy is stored with true as its last flag
                        // argument instead of calling onSubmit.
                        ht2<UiState> state = formState;
                        state.setValue(UiState.copy(UserClubRegisterFormKt.getFormState(state), null, null, null, false,
                                false, false, false, false, false, false, true, 8191));
                    }
                    return Unit.INSTANCE;
                }
            }
            // SubmitClickHandler is created anew on every pass, unlike the field and choice
            // handlers, which go through the reuse check.
            FormButtonKt.FormButton(nd.c0(2131952904, composerImpl), new SubmitClickHandler(), composerImpl, 0);
            composerImpl.P(false);
            composerImpl.P(true);
            composerImpl.P(false);
            composerImpl.P(false);
            composerImpl.P(false);
            composerImpl.P(true);
            composerImpl.P(false);
            composerImpl.P(false);
        }
        wo3 scope = composerImpl.T();
        if (scope != null) {
            final class UserClubRegisterFormLambda extends Lambda implements Function2 {
                public UserClubRegisterFormLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    j60 restartComposer = (j60) first;
                    ((Number) second).intValue();
                    UserClubRegisterFormKt.UserClubRegisterForm(userClubRegisterFormInterface, restartComposer,
                            oh0.J(changed | 1));
                    return Unit.INSTANCE;
                }
            }
            scope.d = new UserClubRegisterFormLambda();
        }
    }

    /**
     * formState must hold a UiState, because the cast throws a ClassCastException for any other
     * value. Every handler in this file reads state through this function.
     */
    public static final UiState getFormState(ht2 formState) {
        return (UiState) formState.getValue();
    }
}
