;; Plain stand-in for the service framework host's authorization (TK-auth): lets through only requests with a client identity.
(ns galvotor.tk.authorization
  (:require [clojure.data.json :as json] [galvotor.tk.core :as tk]))

(defn wrap-with-authorization-check [handler]
  (fn [request]
    (if (or (:ssl-client-cert request)
            (and (get-in (tk/get-config) [:authorization :allow-header-cert-info]) (get-in request [:headers "x-client-dn"])))
      (handler request)
      {:status 403 :headers {"Content-Type" "application/json"}
       :body (json/write-str {:kind :permission-denied :msg "Forbidden request: no client identity"})})))
