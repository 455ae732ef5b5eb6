/*
 * What the hang-up button of the ongoing-call notification does. Kind 0 ends the call service the
 * way the module's stopCallService does: the service is stopped and no longer counts as running.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import expo.modules.kotlin.modules.Module;
import expo.modules.marmottest.DraririoCallService;

public final class HangUpHandler implements Callback {
    public final Module module;
    public final int kind;

    public HangUpHandler(Module module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public void invoke() {
        Context context = module.getHost().contextRef.get();
        if (context == null) {
            ContextErrors.throwMissing();
            return;
        }
        Context applicationContext = context.getApplicationContext();
        applicationContext.stopService(new Intent(applicationContext, DraririoCallService.class));
        DraririoCallService.running = false;
    }
}
