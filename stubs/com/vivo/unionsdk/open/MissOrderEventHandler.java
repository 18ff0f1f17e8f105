// Stand-in for the vivo payment SDK's missed-order handler (the real SDK cannot be had here).
package com.vivo.unionsdk.open;

import java.util.List;

public interface MissOrderEventHandler {
    void process(List<OrderResultInfo> orderResultInfos);
}
