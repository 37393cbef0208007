package com.garnoren.app.library.core.image;

import d.f.b.k;

final class DefaultOptionsFactory extends k<b.c.a.f.e_2> implements d.f.a.a_2<b.c.a.f.e_2> {

    final ImageRequest request;

    DefaultOptionsFactory(ImageRequest request) {
        super(0);
        this.request = request;
    }

    @Override
    public final b.c.a.f.e_2 b() {

        b.c.a.f.e_2 options = new b.c.a.f.e_2();
        // Stores the new options on the request, so later getOptions calls return this same
        // object.
        ImageRequest.setOptions(request, options);
        return options;
    }
}
