package com.velriro.ccsk.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Action that does nothing, passed as the delayed action when the menu is shown right away.
 */
public final class ChatInputLayoutNoOpAction extends Lambda implements Function0 {
    /**
     * One shared instance serves every call, since the action holds no state.
     */
    public static final ChatInputLayoutNoOpAction INSTANCE = new ChatInputLayoutNoOpAction();

    public final void runAction() {
        // intentionally empty
    }

    @Override
    public Object invoke() {
        this.runAction();
        return Unit.INSTANCE;
    }

    public ChatInputLayoutNoOpAction() {
        super(0);
    }
}
