package api;

import bg.c0_2;
import bg.s_2;
import bg.x_2;

import gg.f_2;

import java.io.IOException;

public final class AppVersionInterceptor implements s_2 {
    @Override
    public final c0_2 a(f_2 chain) throws IOException {
        // Copies the outgoing request, adds a fixed X-App-Version header, and proceeds with the
        // copy.
        x_2.a_2 builder = new x_2.a_2(chain.f);
        builder.a("X-App-Version", "3.7.0");
        return chain.c(builder.b());
    }
}
