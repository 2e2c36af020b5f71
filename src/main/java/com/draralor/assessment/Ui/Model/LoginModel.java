/*
 * Empty model class with no fields or methods, so its instances carry no state.
 */
package com.draralor.assessment.Ui.Model;

public class LoginModel {
}
