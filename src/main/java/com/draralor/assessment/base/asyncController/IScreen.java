/*
 * Receives each network result or error text along with the request path that produced it.
 */
package com.draralor.assessment.base.asyncController;

public interface IScreen {
    void handleResponse(String response, String url);
    void handleErrorMessage(String response, String url);
}
