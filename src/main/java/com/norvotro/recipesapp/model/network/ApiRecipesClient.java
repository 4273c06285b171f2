package com.norvotro.recipesapp.model.network;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the app. Its base URL is the system property recipes.api.url, read
 * when the client is first built, and defaults to the public recipe API.
 */
public class ApiRecipesClient {
    public static final String BASE_URL_PROPERTY = "recipes.api.url";
    private static final String DEFAULT_BASE_URL = "https://www.themealdb.com/api/json/v1/1/";

    private static Retrofit instance;

    public static synchronized Retrofit getInstance() {
        if (instance == null) {
            // The property is read only on this first call. Setting it later has no effect in this
            // process, and Retrofit rejects a base URL that does not end in a slash.
            instance = new Retrofit.Builder()
                    .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return instance;
    }
}
