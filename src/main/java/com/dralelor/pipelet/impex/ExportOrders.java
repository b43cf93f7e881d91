/*
 * Checks whether the current session's user is a support user and passes the dictionary and that
 * flag to an order export helper, whose return value becomes the pipelet's exit code.
 */
package com.dralelor.pipelet.impex;

import com.dralelor.beehive.core.capi.pipeline.Pipelet;
import com.dralelor.beehive.core.capi.pipeline.PipeletExecutionException;
import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;
import com.dralelor.beehive.core.capi.request.Session;
import com.dralelor.beehive.core.capi.request.SessionMgr;
import com.dralelor.beehive.core.capi.user.User;
import com.dralelor.component.impex.capi.helper.ExportOrdersPipeletHelper;
import com.dralelor.core.script.annotations.ScriptQuotaRef;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;

public class ExportOrders extends Pipelet {

    @Autowired
    private SessionMgr sessionMgr;

    @Override
    @ScriptQuotaRef(name = "api.pipelet.ImportExport")
    public int execute(final PipelineDictionary dict) throws PipeletExecutionException {
        Optional<Session> session = Optional.ofNullable(this.sessionMgr.getCurrentSession());
        // A missing session or a session without a user both give false, because each Optional map
        // step turns a null into empty and orElse then supplies the default.
        boolean isSupportedUser = session.map(Session::getUser)
                .map(User::isSupportUser)
                .orElse(false);

        final ExportOrdersPipeletHelper helper = new ExportOrdersPipeletHelper(dict, isSupportedUser);
        return helper.execute();
    }
}
