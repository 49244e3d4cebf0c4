package org.ow2.frascati.examples.helloworld.subscriber;

import bralara.generated.SCAContentControllerImpl;

public class SubFCSCAContentControllerImpl extends SCAContentControllerImpl{

    // Property values are ignored by this content controller.
    public void setPropertyValue(String name, Object value){
        // Returns normally, so callers get no signal the value was dropped.
        return;
    }
}
