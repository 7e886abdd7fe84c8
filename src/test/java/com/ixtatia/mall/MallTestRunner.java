package com.ixtatia.mall;

import mallserver.MallServer;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric plus the stand-in mall server: the server starts once per JVM on a free port of this
 * machine before any app class loads, and the app's "mall.server" setting points at it. The server's
 * package stays outside the sandbox, so every test sees the same server (MallServer.get()).
 */
public class MallTestRunner extends RobolectricTestRunner {

    static {
        System.setProperty("mall.server", MallServer.start(0).url());
    }

    public MallTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("mallserver.")
                .build();
    }
}
