package com.calbeno.verintsdk.login;

import com.calbeno.verintsdk.model.response.login.LoginProvider;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Login providers the application supports, and the redirect URI (scheme://host) the identity
 * provider sends the browser back to after an Open ID sign in. Built with {@link Builder}.
 */
public class ProviderConfiguration {

    private final Set<LoginProvider> mProviders;
    private final String mRedirectUriScheme;
    private final String mRedirectUriHost;

    private ProviderConfiguration(Set<LoginProvider> providers, String redirectUriScheme, String redirectUriHost) {
        mProviders = Collections.unmodifiableSet(providers);
        mRedirectUriScheme = redirectUriScheme;
        mRedirectUriHost = redirectUriHost;
    }

    public Set<LoginProvider> getProviders() {
        return mProviders;
    }

    public String getRedirectUriScheme() {
        return mRedirectUriScheme;
    }

    public String getRedirectUriHost() {
        return mRedirectUriHost;
    }

    public static class Builder {

        private final Set<LoginProvider> mProviders = new LinkedHashSet<>();
        private String mRedirectUriScheme;
        private String mRedirectUriHost;

        /**
         * Adds a supported provider. There is one redirect URI for all providers, so the scheme and
         * host of the last added provider are the ones kept.
         *
         * @param provider          supported login provider, {@link LoginProvider#ALL} for any
         * @param redirectUriScheme scheme of the redirect URI, e.g. "com.example.app"
         * @param redirectUriHost   host of the redirect URI, e.g. "oauth2redirect"
         */
        public Builder addProvider(LoginProvider provider, String redirectUriScheme, String redirectUriHost) {
            mProviders.add(provider);
            mRedirectUriScheme = redirectUriScheme;
            mRedirectUriHost = redirectUriHost;
            return this;
        }

        public ProviderConfiguration build() {
            return new ProviderConfiguration(new LinkedHashSet<>(mProviders), mRedirectUriScheme, mRedirectUriHost);
        }
    }
}
