package app.screens;

/** Composable content lambdas for buttons, list items and cards, selected by index. */
public final class AppScreenLambdas implements kotlin.jvm.functions.Function3 {

    /**
     * Selects the branch in invoke. Values 0 to 24 match the constants at the bottom. Any other value,
     * negative ones included, falls to the gear button in the default branch.
     */
    public final int index;

    /**
     * Any int is accepted without a check, so an index outside 0 to 24 renders the gear button
     * instead of failing.
     */
    public AppScreenLambdas(int index) { this.index = index; }

    /**
     * Every branch casts scope to the receiver type it expects, composer to K.p_2 and changed to
     * Number. A mismatched type throws ClassCastException, and a null changed throws
     * NullPointerException. All branches return the same shared u value.
     */
    @Override public final Object invoke(Object scope, Object composer, Object changed) {
        // Only the flag and premium card branches use this.
        final W.l_2 mx = W.l_2.a;
        final kotlin.Unit u = kotlin.Unit.INSTANCE;
        switch (index) {
            case 0: {  // premiumBtn
                r.c0_2 $this$TextButton = (r.c0_2) scope;
                K.p_2 $composer = (K.p_2) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                // 0x11 is 17, so the masked value equals 16 only when bit 0x10 is set and bit 0x01
                // is clear. For any other pattern the content is emitted without consulting
                // $composer.x(). Only for 16 does x() choose between emitting and calling L().
                if ((($changed & 0x11) != 16) || !$composer.x()) {
                    String s = app.i18n.Messages.get("premium.title");
                    J0.k_2 w = J0.k_2.j;
                    // Same text, colour and weight as case 3. These are separate entries, so a
                    // change here does not reach PREMIUM_BUTTON_2.
                    H.M2.b(s, null, AppColors.accent, (long) 0, null, w, null, (long) 0, null, null, (long) 0, (int) 0, false, (int) 0, (int) 0, null, null, $composer, (int) 0b110000000000000000, (int) 0, 131034);
                } else {
                    $composer.L();
                }
                return u;
            }
            case 1: {  // closeBtn
                r.c0_2 $this$TextButton = (r.c0_2) scope;
                K.p_2 $composer = (K.p_2) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((($changed & 0x11) != 16) || !$composer.x()) {
                    // Identical to case 4, and each must be edited on its own.
                    H.M2.b(app.i18n.Messages.get("common.close"), null, (long) 0, (long) 0, null, null, null, (long) 0, null, null, (long) 0, (int) 0, (boolean) false, (int) 0, (int) 0, null, null, $composer, (int) 0, (int) 0, 131070);
                } else {
                    $composer.L();
                }
                return u;
            }
            case 2: {  // connectNone
                androidx.compose.foundation.lazy.a_2 $this$item = (androidx.compose.foundation.lazy.a_2) scope;
                K.p_2 $composer = (K.p_2) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if ((($changed & 0x11) != 16) || !$composer.x()) {
                    app.ui.util.ComposeUtilsKt.BodyText(app.i18n.Messages.get("connect.none"), null, $composer, (int) 0, (int) 0b10);
                } else {
                    $composer.L();
                }
                return u;
            }
            case 3: {  // premiumBtn_1
                r.c0_2 $this$TextButton = (r.c0_2) scope;
                K.p_2 $composer = (K.p_2) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((($changed & 0x11) != 16) || !$composer.x()) {
                    String s = app.i18n.Messages.get("premium.title");
                    J0.k_2 w = J0.k_2.j;
                    H.M2.b(s, null, AppColors.accent, (long) 0, null, w, null, (long) 0, null, null, (long) 0, (int) 0, false, (int) 0, (int) 0, null, null, $composer, (int) 0b110000000000000000, (int) 0, 131034);
                } else {
                    $composer.L();
                }
                return u;
            }
            case 4: {  // closeBtn_1
                r.c0_2 $this$TextButton = (r.c0_2) scope;
                K.p_2 $composer = (K.p_2) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((($changed & 0x11) != 16) || !$composer.x()) {
                    H.M2.b(app.i18n.Messages.get("common.close"), null, (long) 0, (long) 0, null, null, null, (long) 0, null, null, (long) 0, (int) 0, (boolean) false, (int) 0, (int) 0, null, null, $composer, (int) 0, (int) 0, 131070);
                } else {
                    $composer.L();
                }
                return u;
            }
            case 5: {  // clearBtn
                r.c0_2 $this$TextButton = (r.c0_2) scope;
                K.p_2 $composer = (K.p_2) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((($changed & 0x11) != 16) || !$composer.x()) {
                    String s = app.i18n.Messages.get("clear.confirm");
                    H.M2.b(s, null, AppColors.danger, (long) 0, null, J0.k_2.j, null, (long) 0, null, null, (long) 0, (int) 0, (boolean) false, (int) 0, (int) 0, null, null, $composer, (int) 0b110000000000000000, (int) 0, 131034);
                } else {
                    $composer.L();
                }
                return u;
            }
            case 6: {  // cancelBtn
                r.c0_2 $this$TextButton = (r.c0_2) scope;
                K.p_2 $composer = (K.p_2) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((($changed & 0x11) != 16) || !$composer.x()) {
                    // The same cancel label is repeated in cases 8, 11 and 19. Each copy must be
                    // changed separately if they are to stay alike.
                    H.M2.b(app.i18n.Messages.get("common.cancel"), null, (long) 0, (long) 0, null, null, null, (long) 0, null, null, (long) 0, (int) 0, (boolean) false, (int) 0, (int) 0, null, null, $composer, (int) 0, (int) 0, 131070);
                } else {
                    $composer.L();
                }
                return u;
            }
            case 7: {  // saveBtn
                r.c0_2 $this$TextButton = (r.c0_2) scope;
                K.p_2 $composer = (K.p_2) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((($changed & 0x11) != 16) || !$composer.x()) {
                    String s = app.i18n.Messages.get("garage.save");
                    J0.k_2 w = J0.k_2.j;
                    H.M2.b(s, null, AppColors.accent, (long) 0, null, w, null, (long) 0, null, null, (long) 0, (int) 0, false, (int) 0, (int) 0, null, null, $composer, (int) 0b110000000000000000, (int) 0, 131034);
                } else {
                    $composer.L();
                }
                return u;
            }
            case 8: {  // cancelBtn_1
                r.c0_2 $this$TextButton = (r.c0_2) scope;
                K.p_2 $composer = (K.p_2) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((($changed & 0x11) != 16) || !$composer.x()) {
                    H.M2.b(app.i18n.Messages.get("common.cancel"), null, (long) 0, (long) 0, null, null, null, (long) 0, null, null, (long) 0, (int) 0, (boolean) false, (int) 0, (int) 0, null, null, $composer, (int) 0, (int) 0, 131070);
                } else {
                    $composer.L();
                }
                return u;
            }
            case 9: {  // pairedHint
                androidx.compose.foundation.lazy.a_2 $this$item = (androidx.compose.foundation.lazy.a_2) scope;
                K.p_2 $composer = (K.p_2) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if ((($changed & 0x11) != 16) || !$composer.x()) {
                    app.ui.util.ComposeUtilsKt.BodyText(app.i18n.Messages.get("connect.paired_hint"), null, $composer, (int) 0, (int) 0b10);
                } else {
                    $composer.L();
                }
                return u;
            }
            case 10: {  // okBtn
                r.c0_2 $this$TextButton = (r.c0_2) scope;
                K.p_2 $composer = (K.p_2) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((($changed & 0x11) != 16) || !$composer.x()) {
                    H.M2.b(app.i18n.Messages.get("common.ok"), null, (long) 0, (long) 0, null, null, null, (long) 0, null, null, (long) 0, (int) 0, (boolean) false, (int) 0, (int) 0, null, null, $composer, (int) 0, (int) 0, 131070);
                } else {
                    $composer.L();
                }
                return u;
            }
            case 11: {  // cancelBtn_2
                r.c0_2 $this$TextButton = (r.c0_2) scope;
                K.p_2 $composer = (K.p_2) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((($changed & 0x11) != 16) || !$composer.x()) {
                    H.M2.b(app.i18n.Messages.get("common.cancel"), null, (long) 0, (long) 0, null, null, null, (long) 0, null, null, (long) 0, (int) 0, (boolean) false, (int) 0, (int) 0, null, null, $composer, (int) 0, (int) 0, 131070);
                } else {
                    $composer.L();
                }
                return u;
            }
            case 12: {  // flagBtn
                r.c0_2 $this$TextButton = (r.c0_2) scope;
                K.p_2 $composer = (K.p_2) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((($changed & 0x11) != 16) || !$composer.x()) {
                    // Builds the outlined flag icon once and caches it.
                    j0.f_2 flagIcon = app.i18n.Messages.flagIcon;
                    // The cache lives on app.i18n.Messages, not on this object, so all instances share
                    // one icon. Setting that field back to null makes the next flag render build
                    // it again.
                    if (flagIcon == null) {
                        j0.e_2 builder = new j0.e_2("Outlined.Flag", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = j0.H_2.a;
                        d0.S_2 fill = new d0.S_2(d0.u_2.b);
                        // The path commands are applied in sequence, so reordering or removing one
                        // changes the outline drawn after it.
                        K.Q0_2 path = new K.Q0_2(1);
                        path.h(12.36F, 6.0F);
                        path.g(0.4F, 2.0F);
                        path.d(18.0F);
                        path.k(6.0F);
                        path.e(-3.36F);
                        path.g(-0.4F, -2.0F);
                        path.d(7.0F);
                        path.j(6.0F);
                        path.e(5.36F);
                        path.h(14.0F, 4.0F);
                        path.d(5.0F);
                        path.k(17.0F);
                        path.e(2.0F);
                        path.k(-7.0F);
                        path.e(5.6F);
                        path.g(0.4F, 2.0F);
                        path.e(7.0F);
                        path.j(6.0F);
                        path.e(-5.6F);
                        path.f(14.0F, 4.0F);
                        path.a();
                        j0.e_2.a(builder, path.e, 0, fill);
                        flagIcon = builder.b();
                        app.i18n.Messages.flagIcon = flagIcon;
                    }
                    H.i1_2.a(flagIcon, null, androidx.compose.foundation.layout.c_2.k(mx, 18), AppColors.accent, $composer, (int) 0b110110000, (int) 0);
                    // The leading space keeps the label from touching the 18-unit icon drawn just
                    // before it.
                    H.M2.b(" ".concat(app.i18n.Messages.get("dtcreport.button")), null, AppColors.accent, (long) 0, null, null, null, (long) 0, null, null, (long) 0, (int) 0, (boolean) false, (int) 0, (int) 0, null, null, $composer, (int) 0, (int) 0, (int) 0b11111111111111010);
                } else {
                    $composer.L();
                }
                return u;
            }
            case 13: {  // sniffIntro
                androidx.compose.foundation.lazy.a_2 $this$item = (androidx.compose.foundation.lazy.a_2) scope;
                K.p_2 $composer = (K.p_2) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if ((($changed & 0x11) != 16) || !$composer.x()) {
                    String s = app.i18n.Messages.get("sniff.intro");
                    app.ui.util.ComposeUtilsKt.IntroText(s, $composer, (int) 0);
                } else {
                    $composer.L();
                }
                return u;
            }
            case 14: {  // premiumCard
                r.s_2 $this$AppCard = (r.s_2) scope;
                K.p_2 $composer = (K.p_2) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$AppCard, "$this$AppCard");
                if ((($changed & 0x11) != 16) || !$composer.x()) {
                    W.f_2 verticalAlignment = W.b_2.o;
                    // Starts a row whose child is the column set up below. The row is opened first
                    // and closed last.
                    r.b0_2 rowMeasurePolicy = r.a0_2.b(r.j_2.a, verticalAlignment, $composer, (int) 0b110000);
                    int rowCompositeKeyHash = $composer.P;
                    K.n0_2 rowCurrentCompositionLocalMap = $composer.m();
                    W.o_2 rowModifier = W.a_2.d($composer, mx);
                    v0.k_2.d.getClass();
                    v0.i_2 rowLayoutNodeConstructor = v0.j_2.b;
                    $composer.U();
                    if ($composer.O) {
                        $composer.l(rowLayoutNodeConstructor);
                    } else {
                        $composer.d0();
                    }
                    v0.h_2 setMeasurePolicy = v0.j_2.f;
                    K.d_2.Q($composer, rowMeasurePolicy, setMeasurePolicy);
                    v0.h_2 setResolvedCompositionLocals = v0.j_2.e;
                    K.d_2.Q($composer, rowCurrentCompositionLocalMap, setResolvedCompositionLocals);
                    v0.h_2 setCompositeKeyHash = v0.j_2.g;
                    // The key hash is written only while a node is being inserted or when the
                    // stored value differs from the current one. An unchanged hash therefore
                    // causes no write on recomposition.
                    if ($composer.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer.G(), rowCompositeKeyHash)) {
                        B.p_2.s(rowCompositeKeyHash, $composer, rowCompositeKeyHash, setCompositeKeyHash);
                    }
                    v0.h_2 setModifier = v0.j_2.d;
                    K.d_2.Q($composer, rowModifier, setModifier);
                    W.o_2 modifier_1 = r.d0_2.a.a(true);
                    r.r_2 columnMeasurePolicy = r.q_2.a(r.j_2.c, W.b_2.q, $composer, (int) 0);
                    int columnCompositeKeyHash = $composer.P;
                    K.n0_2 columnCurrentCompositionLocalMap = $composer.m();
                    W.o_2 columnModifier = W.a_2.d($composer, modifier_1);
                    $composer.U();
                    if ($composer.O) {
                        // The column reuses the row's node constructor and the same setter
                        // handles.
                        $composer.l(rowLayoutNodeConstructor);
                    } else {
                        $composer.d0();
                    }
                    K.d_2.Q($composer, columnMeasurePolicy, setMeasurePolicy);
                    K.d_2.Q($composer, columnCurrentCompositionLocalMap, setResolvedCompositionLocals);
                    if ($composer.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer.G(), columnCompositeKeyHash)) {
                        B.p_2.s(columnCompositeKeyHash, $composer, columnCompositeKeyHash, setCompositeKeyHash);
                    }
                    K.d_2.Q($composer, columnModifier, setModifier);
                    String s = app.i18n.Messages.get("premium.title");
                    app.ui.util.ComposeUtilsKt.TitleText(s, $composer, (int) 0);
                    // isPremium() is read here and again for PremiumStatus as two separate calls.
                    // The body text and the status are each chosen from the value current at their
                    // own call.
                    String s_1 = app.core.PremiumStore.isPremium() ? app.i18n.Messages.get("premium.active") : app.i18n.Messages.get("premium.benefits");
                    app.ui.util.ComposeUtilsKt.BodyText(s_1, null, $composer, (int) 0, (int) 0b10);
                    // The two p(true) calls match the two U() calls. This one closes the column
                    // after its title and body text. The next one closes the row after
                    // PremiumStatus, so PremiumStatus sits in the row beside the column. Dropping
                    // or moving either one unbalances the nesting.
                    $composer.p(true);
                    app.ui.util.ComposeUtilsKt.PremiumStatus(app.core.PremiumStore.isPremium(), $composer, (int) 0);
                    $composer.p(true);
                } else {
                    $composer.L();
                }
                return u;
            }
            case 15: {  // sfIntro
                androidx.compose.foundation.lazy.a_2 $this$item = (androidx.compose.foundation.lazy.a_2) scope;
                K.p_2 $composer = (K.p_2) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if ((($changed & 0x11) != 16) || !$composer.x()) {
                    String s = app.i18n.Messages.get("sf.intro");
                    app.ui.util.ComposeUtilsKt.IntroText(s, $composer, (int) 0);
                } else {
                    $composer.L();
                }
                return u;
            }
            case 16: {  // sfEmpty
                r.s_2 $this$AppCard = (r.s_2) scope;
                K.p_2 $composer = (K.p_2) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$AppCard, "$this$AppCard");
                if ((($changed & 0x11) != 16) || !$composer.x()) {
                    String s = app.i18n.Messages.get("sf.empty");
                    app.ui.util.ComposeUtilsKt.HintText(s, (long)0, null, $composer, (int) 0, (int) 0b110);
                } else {
                    $composer.L();
                }
                return u;
            }
            case 17: {  // sfCard
                androidx.compose.foundation.lazy.a_2 $this$item = (androidx.compose.foundation.lazy.a_2) scope;
                K.p_2 $composer = (K.p_2) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if ((($changed & 0x11) != 16) || !$composer.x()) {
                    // The card body comes from SniffComposables.sfCardContent, not from this
                    // class.
                    app.ui.util.ComposeUtilsKt.SectionCard(null, null, (long)0, (int) 0, (int) 0, (int) 0, SniffComposables.sfCardContent, $composer, 1572864, (int) 0b111111);
                } else {
                    $composer.L();
                }
                return u;
            }
            case 18: {  // startBtn
                r.c0_2 $this$TextButton = (r.c0_2) scope;
                K.p_2 $composer = (K.p_2) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((($changed & 0x11) != 16) || !$composer.x()) {
                    String s = app.i18n.Messages.get("sf.start");
                    H.M2.b(s, null, (long) 0, (long) 0, null, J0.k_2.j, null, (long) 0, null, null, (long) 0, (int) 0, false, (int) 0, (int) 0, null, null, $composer, (int) 0b110000000000000000, (int) 0, 131038);
                } else {
                    $composer.L();
                }
                return u;
            }
            case 19: {  // cancelBtn_3
                r.c0_2 $this$TextButton = (r.c0_2) scope;
                K.p_2 $composer = (K.p_2) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((($changed & 0x11) != 16) || !$composer.x()) {
                    H.M2.b(app.i18n.Messages.get("common.cancel"), null, (long) 0, (long) 0, null, null, null, (long) 0, null, null, (long) 0, (int) 0, (boolean) false, (int) 0, (int) 0, null, null, $composer, (int) 0, (int) 0, 131070);
                } else {
                    $composer.L();
                }
                return u;
            }
            case 20: {  // nextBtn
                r.c0_2 $this$TextButton = (r.c0_2) scope;
                K.p_2 $composer = (K.p_2) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((($changed & 0x11) != 16) || !$composer.x()) {
                    String s = app.i18n.Messages.get("sf.next");
                    H.M2.b(s, null, (long) 0, (long) 0, null, J0.k_2.j, null, (long) 0, null, null, (long) 0, (int) 0, false, (int) 0, (int) 0, null, null, $composer, (int) 0b110000000000000000, (int) 0, 131038);
                } else {
                    $composer.L();
                }
                return u;
            }
            case 21: {  // abortBtn
                r.c0_2 $this$TextButton = (r.c0_2) scope;
                K.p_2 $composer = (K.p_2) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((($changed & 0x11) != 16) || !$composer.x()) {
                    String s = app.i18n.Messages.get("sf.abort");
                    H.M2.b(s, null, AppColors.danger, (long) 0, null, null, null, (long) 0, null, null, (long) 0, (int) 0, (boolean) false, (int) 0, (int) 0, null, null, $composer, (int) 0, (int) 0, 131066);
                } else {
                    $composer.L();
                }
                return u;
            }
            case 22: {  // manageBtn
                r.c0_2 $this$TextButton = (r.c0_2) scope;
                K.p_2 $composer = (K.p_2) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((($changed & 0x11) != 16) || !$composer.x()) {
                    H.M2.b(app.i18n.Messages.get("premium.manage"), null, AppColors.accent, (long) 0, null, null, null, (long) 0, null, null, (long) 0, (int) 0, (boolean) false, (int) 0, (int) 0, null, null, $composer, (int) 0, (int) 0, (int) 0b11111111111111010);
                } else {
                    $composer.L();
                }
                return u;
            }
            case 23: {  // restoreBtn
                r.c0_2 $this$TextButton = (r.c0_2) scope;
                K.p_2 $composer = (K.p_2) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((($changed & 0x11) != 16) || !$composer.x()) {
                    H.M2.b(app.i18n.Messages.get("premium.restore"), null, AppColors.accent, (long) 0, null, null, null, (long) 0, null, null, (long) 0, (int) 0, (boolean) false, (int) 0, (int) 0, null, null, $composer, (int) 0, (int) 0, (int) 0b11111111111111010);
                } else {
                    $composer.L();
                }
                return u;
            }
            case 24: {  // checkBtn
                r.c0_2 $this$TextButton = (r.c0_2) scope;
                K.p_2 $composer = (K.p_2) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((($changed & 0x11) != 16) || !$composer.x()) {
                    H.M2.b(app.i18n.Messages.get("premium.check"), null, AppColors.accent, (long) 0, null, null, null, (long) 0, null, null, (long) 0, (int) 0, (boolean) false, (int) 0, (int) 0, null, null, $composer, (int) 0, (int) 0, (int) 0b11111111111111010);
                } else {
                    $composer.L();
                }
                return u;
            }
            default: {  // gearBtn
                r.c0_2 $this$TextButton = (r.c0_2) scope;
                K.p_2 $composer = (K.p_2) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((($changed & 0x11) != 16) || !$composer.x()) {
                    // This is the only branch with a literal label instead of a translated string,
                    // and the only one passing a size. Any index without its own case lands here.
                    H.M2.b("\u2699", null, d0.u_2.c, t2.a_2.B((int)20), null, null, null, (long) 0, null, null, (long) 0, (int) 0, (boolean) false, (int) 0, (int) 0, null, null, $composer, 3456, (int) 0, 131058);
                } else {
                    $composer.L();
                }
                return u;
            }
        }
    }

    /**
     * Apart from the final index these objects hold no state, so each constant can be shared by
     * every screen that uses it.
     */
    public static final AppScreenLambdas PREMIUM_BUTTON = new AppScreenLambdas(0);
    public static final AppScreenLambdas CLOSE_BUTTON = new AppScreenLambdas(1);
    public static final AppScreenLambdas CONNECT_NONE_ITEM = new AppScreenLambdas(2);
    public static final AppScreenLambdas PREMIUM_BUTTON_2 = new AppScreenLambdas(3);
    public static final AppScreenLambdas CLOSE_BUTTON_2 = new AppScreenLambdas(4);
    public static final AppScreenLambdas CLEAR_BUTTON = new AppScreenLambdas(5);
    public static final AppScreenLambdas CANCEL_BUTTON = new AppScreenLambdas(6);
    public static final AppScreenLambdas SAVE_BUTTON = new AppScreenLambdas(7);
    public static final AppScreenLambdas CANCEL_BUTTON_2 = new AppScreenLambdas(8);
    public static final AppScreenLambdas PAIRED_HINT_ITEM = new AppScreenLambdas(9);
    public static final AppScreenLambdas OK_BUTTON = new AppScreenLambdas(10);
    public static final AppScreenLambdas CANCEL_BUTTON_3 = new AppScreenLambdas(11);
    public static final AppScreenLambdas FLAG_BUTTON = new AppScreenLambdas(12);
    public static final AppScreenLambdas SNIFF_INTRO_ITEM = new AppScreenLambdas(13);
    public static final AppScreenLambdas PREMIUM_CARD = new AppScreenLambdas(14);
    public static final AppScreenLambdas SF_INTRO_ITEM = new AppScreenLambdas(15);
    public static final AppScreenLambdas SF_EMPTY_CARD = new AppScreenLambdas(16);
    public static final AppScreenLambdas SF_CARD_ITEM = new AppScreenLambdas(17);
    public static final AppScreenLambdas START_BUTTON = new AppScreenLambdas(18);
    public static final AppScreenLambdas CANCEL_BUTTON_4 = new AppScreenLambdas(19);
    public static final AppScreenLambdas NEXT_BUTTON = new AppScreenLambdas(20);
    public static final AppScreenLambdas ABORT_BUTTON = new AppScreenLambdas(21);
    public static final AppScreenLambdas MANAGE_BUTTON = new AppScreenLambdas(22);
    public static final AppScreenLambdas RESTORE_BUTTON = new AppScreenLambdas(23);
    public static final AppScreenLambdas CHECK_BUTTON = new AppScreenLambdas(24);
}
